/*
 * Drives the creation screen. While active, it listens for root back-presses and for the
 * presenter's action stream, and turns each one into an EMDActionsManager action run with the
 * view's context. On activation it updates the toolbar and hides the worklist nav bar. It then
 * runs initRib unless the saved bundle says this activation is a resume. willResignActive sets
 * that Resume flag, cancels tracked calls and clears the subscriptions, so the next activation
 * starts from a clean set.
 */
package fr.jaltetra.ideocm.emd.ribs.creation

import io.reactivex.subjects.PublishSubject
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.emd.manager.EMDActionsManager
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call

class EMDCreationInteractor : Interactor<EMDCreationInteractor.EMDCreationPresenter, EMDCreationRouter>() {

    @Inject lateinit var presenter: EMDCreationPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    @Inject @field:Named("input") lateinit var input: InputEMDCreation

    /**
     * Calls are keyed by name, and every entry is cancelled and removed in willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * The disposables are cleared rather than disposed, so the same container can take new
     * subscriptions when the interactor becomes active again.
     */
    var actionsDisposable = CompositeDisposable()

    /*****************************************/
    /*                                       */
    /*                CREATION               */
    /*                                       */
    /*****************************************/

    private fun initRib() {
        // The duplicate button needs an existing lastEmd and also its id, because duplication
        // sends that id as the action data.
        if (input.lastEmd != null && input.lastEmd?.id != null) {
            presenter.showDuplicateBtn()
        }
    }

    private fun launchAction(action: EMDActionsManager.Actions, data: Any? = null) {
        // This reads the context through the router's view, so it only works while the router is
        // set.
        val context = router.view.context
        // The handler is an empty anonymous object, so no callback is overridden for the outcome
        // of the action.
        EMDActionsManager.manageAction(context, action.name, EMDActionsManager.ActionData(data), object : CoreInterfaces.ActionHandler {})
    }

    /*****************************************/
    /*                                       */
    /*                   VIEW                */
    /*                                       */
    /*****************************************/

    private fun manageBackPress(manager: RootInteractor.BackPressManager) {
        // The detach action is launched first, and the manager's default handling then runs in
        // every case.
        launchAction(EMDActionsManager.Actions.actionDetachEMD)
        manager.defaultBackPressManagement()
    }

    private fun manageViewActions(action: EMDCreationView.ACTIONS, data: Any?) {
        when(action) {
            EMDCreationView.ACTIONS.emdCreation -> launchAction(EMDActionsManager.Actions.actionEMDCreation)
            // The id is passed through as it is and can be null.
            EMDCreationView.ACTIONS.emdDuplication -> launchAction(EMDActionsManager.Actions.actionEMDDuplication, input.lastEmd?.id)
            else -> {}
        }
    }


    /*****************************************/
    /*                                       */
    /*              LIFECYCLE and            */
    /*               CALLBACKS               */
    /*                                       */
    /*****************************************/

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe(::handleBackPress),
            presenter.actionsListener.subscribe(::handleViewAction),
        )

        presenter.updateToolbar()
        rootInteraction.showWorklistNavBar(false)

        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // For example, resigning stores Resume=true. The next didBecomeActive sees true, resets it
        // to false and skips initRib, so the duplicate button is not shown again. A missing bundle
        // or a false flag runs initRib.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }

    }

    override fun willResignActive() {
        // getOrCreateBundle ensures there is a bundle even on the first resign, so the flag is
        // never lost.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        for (entry in wsCallsMap) {
            entry.value.cancel()
        }
        wsCallsMap.clear()
        actionsDisposable.clear()
        // The parent's willResignActive is called only after this RIB's own cleanup.
        super.willResignActive()
    }

    interface EMDCreationPresenter {
        /**
         * The first element of each pair must be an EMDCreationView.ACTIONS value, and the second
         * is optional data.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar()
        fun showDuplicateBtn()
    }

    fun handleViewAction(event: Pair<Any?, Any?>) {
        // The cast throws ClassCastException if the first element of the pair is not an ACTIONS
        // value.
        manageViewActions(event.first as EMDCreationView.ACTIONS, event.second)
    }

    fun handleBackPress(manager: RootInteractor.BackPressManager) {
        manageBackPress(manager)
    }

    enum class BundleKeys {
        Resume
    }
}
