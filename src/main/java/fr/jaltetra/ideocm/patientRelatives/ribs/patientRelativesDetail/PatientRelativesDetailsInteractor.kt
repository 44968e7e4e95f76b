/*
 * Drives the patient relatives details screen: on activation it subscribes to back presses, view
 * actions and bottom sheet clicks, refreshes the toolbar, and shows the contact from the injected
 * input unless it is resuming. Its fields are filled by the builder's component before activation.
 * View and bottom sheet events are passed on to PatientRelativesActionsManager together with the
 * input's contact. willResignActive undoes activation and flags the saved bundle so the next
 * activation does not reload the display.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesActionsManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

/**
 * Coordinates Business Logic for [PatientRelativesDetailsScope].
 */
class PatientRelativesDetailsInteractor : Interactor<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter, PatientRelativesDetailsRouter>() {
    /**
     * Key in the bundle kept by SaveInstanceManager for this interactor.
     */
    enum class BundleKeys {
        Resume
    }

    @Inject
    lateinit var presenter: PatientRelativesDetailsRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * Pending calls are cancelled and dropped in willResignActive.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = LinkedHashMap()
    @Inject
    @field:Named("input") lateinit var input: PatientRelativesDetailsInput
    /**
     * Replaces the shared bottom sheet subject when the interactor is constructed; whatever still
     * holds the old subject no longer reaches this screen's subscription.
     */
    init {
        BottomSheetManager.bottomSheetItemListener = PublishSubject.create()
    }

    /**
     * Only usable once the router is set, i.e. after the interactor is attached.
     */
    private val context: Context
        get() = router.view.context

    private fun initRib() {
        presenter.showEntourage(input.contact)
    }

    /**
     * A selection button click asks the actions manager to open the relation form for the
     * displayed contact.
     */
    private fun manageActions(actions: PatientRelativesDetailsView.ACTIONS, payload: Any?) {
        when (actions) {
            PatientRelativesDetailsView.ACTIONS.onSelectionButtonClick -> PatientRelativesActionsManager.actionsStream.onNext(Pair(PatientRelativesActionsManager.Actions.optionOpenFormRelation, input.contact))
        }
    }

    /**
     * The payload and the contact travel in ActionData with false as its second value; the
     * callbacks ignore both success and failure.
     */
    private fun manageBottomSheetClick(action: String, payload: Any?) {
        PatientRelativesActionsManager.manageAction(context, action, PatientRelativesActionsManager.ActionData(input.contact, false, payload), object : CoreInterfaces.ActionHandler {
            override fun onSuccess(result: Any?) {
            }
            override fun onFailure(error: Any?) {
            }
        })
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // All three subscriptions go into actionsDisposable so willResignActive can drop them
        // together.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
                presenter.actionsListener.subscribe { event -> manageActions(event.first as PatientRelativesDetailsView.ACTIONS, event.second) },
                BottomSheetManager.bottomSheetItemListener.subscribe { event -> manageBottomSheetClick(event.first as String, event.second) }
        )
        presenter.updateToolbar()

        // Example: first activation has no bundle, so initRib runs; after willResignActive sets
        // Resume to true, the next activation finds true, resets it to false and skips initRib,
        // leaving the existing view content.
        val bundle = SaveInstanceManager.instance.getBundle(this)
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // Writing the flag before clearing anything means a later reactivation of this same
        // interactor treats it as a resume.
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(PatientRelativesDetailsInteractor.BundleKeys.Resume.name, true)
        wsCallsMap.entries.iterator().forEach { it.value.cancel() }
        wsCallsMap.clear()
        // clear, not dispose, so the same CompositeDisposable accepts new subscriptions on the
        // next activation.
        actionsDisposable.clear()
        super.willResignActive()
    }

    var actionsDisposable = CompositeDisposable()
    /**
     * This presenter define what updates can be applied to it's View.
     */
    interface PatientRelativesDetailsRibPresenter {
        val actionsListener : PublishSubject<Pair<Any, Any?>>
        fun showEntourage(relativeContact: RelativeContactObject_Couchbase)
        fun updateToolbar()
    }
}
