/*
 * Drives the access-conditions screen. While active, it listens to back presses, presenter
 * actions, toolbar buttons and bottom-sheet clicks, and turns a chosen access mode into a callback
 * on the input's listener. On the first activation, initRib hides the nav bar and floating button
 * and pushes the patient name and allowed options to the presenter. willResignActive stores a
 * Resume flag so that the next activation skips that setup. Subscriptions live in
 * actionsDisposable and pending calls in wsCallsMap, and both are emptied on resign.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.edoc.managers.EdocWorklistManager
import fr.jaltetra.ideocm.edoc.objects.EdocAccessConditionsInput
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class EdocAccessConditionsInteractor: Interactor<EdocAccessConditionsInteractor.EdocAccessConditionsPresenter, EdocAccessConditionsRouter>() {

    enum class BundleKeys {
        Resume
    }

    companion object

    //region @Inject
    @Inject
    lateinit var presenter: EdocAccessConditionsInteractor.EdocAccessConditionsPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named(value = "input")
    lateinit var input: EdocAccessConditionsInput
    // endregion @Inject

    // region properties
    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    /**
     * This container is cleared rather than disposed on resign, so it can accept new subscriptions
     * when the interactor becomes active again.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Valid only while the router holds its view.
     */
    private val context
        get() = router.view.context
    // endregion properties

    //region override
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Subscribe observables
        actionsDisposable.addAll(

            // Intercept back button
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },

            presenter.actionsListener.subscribe {
                // Manage actions on custom actions
                manageActions(it.first as EdocAccessConditionsView.ACTIONS, it.second)
            },

            ToolbarManager.toolbarButtonsListener.subscribe {
                // Manage actions on toolbar buttons
                manageToolbarActions(it)
            },

            BottomSheetManager.bottomSheetItemListener.subscribe {
                // Manage clicks on bottom sheet items
                manageBottomSheetClick(it.first as String, it.second)
            }
        )

        // Runs on every activation, including resumes, unlike initRib.
        presenter.updateToolbar()

        // Resume
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        when {
            // Example: the first activation finds no bundle and calls initRib. After
            // willResignActive sets the flag to true, the next activation resets it to false and
            // skips initRib, so only another resign can set it again.
            bundle?.getBoolean(BundleKeys.Resume.name) == true -> {
                bundle.putBoolean(BundleKeys.Resume.name, false)
            }
            else -> {
                initRib()
            }
        }
    }

    override fun willResignActive() {
        // Save bundle
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)

        // Cancel all request
        for ((_, value) in wsCallsMap) {
            // Cancelling each call before clearing the map stops outstanding Retrofit requests
            // from delivering results once the screen is inactive.
            value.cancel()
        }
        wsCallsMap.clear()

        // Clean observers
        actionsDisposable.clear()

        super.willResignActive()
    }
    //endregion override

    //region private
    private fun initRib() {
        // Set top bar / FAB visibility
        rootInteraction.hideNavBar()
        UiDisplayerManager.hideFloatingButton()

        // Set patient name
        input.patientData?.traitsStrict?.let {
            val patientName = StringManager.getFullNameAndBirthNameWithLastNameFirst(it.prenomUsage, it.nom1, it.nom2)
            presenter.setPatientName(patientName)
        }

        // Show possible access mode
        presenter.showPecAccessOption(input.isPecAccessAuthorized)
        presenter.showEmergencyAccessOption(input.isEmergencyAccessAuthorized)
    }

    /**
     * Calls the listener only when both input.patientData and input.listener are non-null;
     * otherwise the action is dropped silently. value must be a non-null String, since the cast
     * throws on null or on any other type.
     */
    fun manageActions(action: EdocAccessConditionsView.ACTIONS, value: Any?) {
        // Evaluate actions
        when (action) {
            EdocAccessConditionsView.ACTIONS.accessRecordInPecMode-> {
                input.patientData?.apply {
                    // Inside apply, this is the patient data, which is passed as the last
                    // argument.
                    input.listener?.onAccessModeSelection(EdocWorklistManager.AccessMode.PEC, value as String, this)
                }
            }
            EdocAccessConditionsView.ACTIONS.accessRecordInEmergencyMode -> {
                input.patientData?.apply {
                    input.listener?.onAccessModeSelection(EdocWorklistManager.AccessMode.EMERGENCY, value as String, this)
                }
            }
            else -> {
                Timber.d("DLOG - EdocAccessConditionsInteractor - manageActions - ${action.name} not managed")
            }
        }
    }

    fun manageToolbarActions(action: String) {
    }

    fun manageBottomSheetClick(action: String, value: Any?) {
    }
    //endregion private

    //region protocol
    interface EdocAccessConditionsPresenter {

        /**
         * Each emission pairs an action with an optional value; the interactor casts first to
         * EdocAccessConditionsView.ACTIONS, so any other type throws.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>

        fun setPatientName(name: String)
        fun showPecAccessOption(show : Boolean?)
        fun showEmergencyAccessOption(show : Boolean?)
        fun updateToolbar()
    }
    //endregion protocol
}
