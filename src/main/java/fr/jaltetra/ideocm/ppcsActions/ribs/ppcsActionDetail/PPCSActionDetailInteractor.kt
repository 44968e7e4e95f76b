/*
 * Runs the PPCS action detail screen. On activation it subscribes to back presses and to the
 * presenter's action stream, sets the toolbar and hides the nav bar. On a fresh start it fills the
 * view from the input and creates the data provider. An update action from the view goes to the
 * data provider, whose callbacks hide the progress dialog and then either notify the parent
 * listener or show an error snackbar. A Resume flag saved in willResignActive lets the next
 * activation skip this first-time setup.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.managers.PPCSActionsDataProvider
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

class PPCSActionDetailInteractor() : Interactor<PPCSActionDetailInteractor.PPCSActionDetailPresenter, PPCSActionDetailRouter>() {



    /**
     * The Resume name is the key for the flag stored in this interactor's SaveInstanceManager
     * bundle.
     */
    enum class BundleKeys  {
        Resume
    }

    @Inject
    lateinit var presenter: PPCSActionDetailPresenter
    @Inject
    lateinit var listener: PPCSActionsDetailListener
    @Inject
    lateinit var rootInteraction : RootManager.RootInteraction
    @Inject
    @field:Named("input")
    lateinit var input: PPCSActionDetailInput

    var actionsDisposable = CompositeDisposable()
    /**
     * Null until initRib runs, and the safe call in updatePPCSAction turns any update made before
     * then into nothing.
     */
    var ppcsActionsDataProvider : PPCSActionsDataProvider? = null



    interface PPCSActionsDetailListener {
        fun actionUpdated()
    }

    interface PPCSActionDetailPresenter {
        fun updateToolbar(ppcsObjectCouchbase: PPCSObject_Couchbase)
        fun initDatas(ppcsObjectCouchbase: PPCSObject_Couchbase, ppcsActionObjectCouchbase: PPCSActionObject_Couchbase)
        val actionsListener : PublishSubject<Pair<Any, Any?>>
    }

    private fun initPPCSActionsDataProvider(){
        // Connectivity is read once, when the provider is created, and not again on each update.
        ppcsActionsDataProvider = PPCSActionsDataProvider(NetworkStateManager.isAppConnected(), ppcsActionsDataProviderListener)
    }

    /**
     * This property is set at construction, before any lifecycle method runs, so it is not null
     * when initPPCSActionsDataProvider passes it on.
     */
    private val ppcsActionsDataProviderListener = object : PPCSActionsDataProvider.PPCSActionsDataProviderListener {

        override fun onActionUpdated() {
            UiDisplayerManager.hideProgressDialog()
            listener.actionUpdated()
        }

        override fun onActionUpdateFailed() {
            UiDisplayerManager.hideProgressDialog()
            // The message comes from the router's view resources, so the router must still be
            // attached when a failure is reported.
            val message = router.view.resources.getString(R.string.error_please_try_later)
            UiDisplayerManager.showSimpleLongSnackBar(message)
        }
    }


    private fun initRib(){
        // The presenter is filled from the input before the provider exists, so an update can only
        // start after the view holds data.
        presenter.initDatas(input.ppcsObjectCouchbase, input.ppcsActionObjectCouchbase)
        initPPCSActionsDataProvider()
    }

    /*
    ACTIONS
     */

    private fun manageActions(action: PPCSActionDetailView.ACTIONS, extra: Any?){
        // Only actionUpdatePPCSAction is handled here.
        when(action){
            PPCSActionDetailView.ACTIONS.actionUpdatePPCSAction -> {
                // Type arguments are not checked at run time, so only the Pair type is checked,
                // and anything other than a Pair throws ClassCastException.
                extra as Pair<PPCSObject_Couchbase, PPCSActionObject_Couchbase>
                updatePPCSAction(extra.first, extra.second)
            }
        }
    }

    private fun updatePPCSAction(ppcsObjectCouchbase: PPCSObject_Couchbase, ppcsActionObjectCouchbase: PPCSActionObject_Couchbase){
        ppcsActionsDataProvider?.updatePPCSAction(
                router.view.context,
                ppcsObjectCouchbase, ppcsActionObjectCouchbase
        )
    }

    /* MANAGE TOOLBAR ACTIONS */
    private fun manageToolbarActions(actionListener: String?){

    }

    private fun manageBottomSheetClick(action: String?, extra: Any?){

    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // These subscriptions are cleared in willResignActive and added again on every activation.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
                presenter.actionsListener.subscribe { event ->
                    manageActions(event.first as PPCSActionDetailView.ACTIONS, event.second)
                }
        )

        /* INIT RIB */
        presenter.updateToolbar(input.ppcsObjectCouchbase)
        rootInteraction.hideNavBar()

        // Example: willResignActive sets Resume to true, and the next activation reads true, sets
        // it back to false and skips initRib, which keeps the existing provider and view data. If
        // there is no bundle or the flag is false, initRib runs.
        val bundle = SaveInstanceManager.instance.getBundle(this)
        if (true == bundle?.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
        }
        else {
            initRib()
        }
    }

    override fun willResignActive() {
        // save resume datas
        SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        super.willResignActive()
        // clear, not dispose, leaves the composite usable so didBecomeActive can add new
        // subscriptions to it later.
        actionsDisposable.clear()
    }


}
