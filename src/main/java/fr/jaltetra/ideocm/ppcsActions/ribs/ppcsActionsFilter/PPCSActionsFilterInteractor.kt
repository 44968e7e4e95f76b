/*
 * Drives the filter screen while it is active by listening to two event streams: back presses go
 * to the root manager's default handling, and presenter action pairs whose first element is
 * actionFilter forward their settings to the listener. A Resume flag kept in the
 * SaveInstanceManager bundle tells a returning activation apart from a first one. All
 * subscriptions are cleared when the interactor resigns.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsActionsManager
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSFilterSettings
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject

import io.reactivex.subjects.PublishSubject

/** Handles the actions of the PPCS actions filter screen. */
class PPCSActionsFilterInteractor : Interactor<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter, PPCSActionsFilterRouter>() {
    @Inject
    lateinit var presenter: PPCSActionsFilterPresenter

    @Inject
    lateinit var listener: PPCSActionsFilterListener

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the subscriptions made in didBecomeActive. clear() in willResignActive empties it but
     * leaves it reusable for the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
                presenter.actionsListener?.subscribe(this::onActionsReceived))

        presenter.updateToolbar()

        rootInteraction.hideNavBar()

        // First activation: there is no Resume flag, so resume is null and initRib runs. After
        // willResignActive has stored true, the next activation skips initRib and sets the flag
        // back to false.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        val resume = bundle?.getBoolean(PPCSActionsFilterInteractor.BundleKeys.Resume.name)
        if (resume == true) {
            bundle?.putBoolean(PPCSActionsFilterInteractor.BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    private fun initRib() {
    }

    override fun willResignActive() {
        // Resume is written before teardown, so that a later didBecomeActive treats the activation
        // as a return.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(PPCSActionsFilterInteractor.BundleKeys.Resume.name, true)
        super.willResignActive()
        actionsDisposable.clear()
    }

    private fun onActionsReceived(event: Pair<*, *>) {
        // The first element must be an Actions value; anything else makes the cast throw.
        manageActions(event.first as PPCSActionsActionsManager.Actions, event.second)
    }

    /**
     * Only actionFilter is acted on, and its data must be a PPCSFilterSettings or the cast throws.
     * Every other action is ignored.
     */
    private fun manageActions(action: PPCSActionsActionsManager.Actions, data: Any?) {
        when (action) {
            PPCSActionsActionsManager.Actions.actionFilter -> listener.validateFilter(data as PPCSFilterSettings)
            else -> {}
        }
    }

    private fun manageToolbarActions(action: String) {}

    private fun manageBottomSheetClick(action: String, data: Any?) {

    }

    /** Listener notified when the user validates the filter settings. */
    interface PPCSActionsFilterListener {
        fun validateFilter(settings: PPCSFilterSettings)
    }

    /** Ribs [PPCSActionsFilter] presenter interface.
     * Used by the interactor to decide what the presenter can do.
     */
    interface PPCSActionsFilterPresenter {
        /**
         * Emits pairs of an action and optional data. If it is null, no action subscription is
         * made.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>?
        fun updateToolbar()
    }

    enum class BundleKeys {
        Resume
    }

}
