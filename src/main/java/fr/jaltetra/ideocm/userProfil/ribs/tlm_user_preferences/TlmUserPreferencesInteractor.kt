/*
 * Drives the notification-preferences screen. On activation it subscribes to the back-press,
 * view-action and toolbar streams, sets up the toolbar and hides the nav bar. Only on first
 * display does it copy the input flags into the two switches. A per-interactor bundle in
 * SaveInstanceManager carries a Resume flag that tells a return apart from a first display. On
 * back press the switch values are compared with the input: if either differs, the preferences are
 * sent to the web service before the default back handling runs; otherwise that handling runs at
 * once.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.userProfil.`object`.TlmUserPreferencesInput
import fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager.TlmUserPreferencesWsManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class TlmUserPreferencesInteractor :
    Interactor<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter, TlmUserPreferencesRouter>() {

    @Inject
    @field:Named("input")
    lateinit var input: TlmUserPreferencesInput

    @Inject
    lateinit var presenter: TlmUserPreferencesPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Web calls by key; willResignActive cancels every call held here and empties the map.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = java.util.LinkedHashMap()

    /**
     * Collects the subscriptions made in didBecomeActive so willResignActive can drop them
     * together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    enum class BundleKeys {
        Resume
    }



    /** Presenter. Responsible for updating views. */
    interface TlmUserPreferencesPresenter {

        val actionsListener: PublishSubject<Pair<TlmUserPreferencesView.ACTIONS, Any?>>

        /**
         * First is the case switch, second the workflow switch; manageBackPress destructures them
         * in that order.
         */
        val switchValues: Pair<Boolean, Boolean>

        fun setSwitchValues(caseActivated: Boolean, workflowActivated: Boolean)

        fun updateToolbar()

    }

    private fun initRib() {
        presenter.setSwitchValues(input.isPushCaseActivated,input.isPushWorkflowActivated)
    }

    /**
     * Read through the router's view, so it is only usable once the router is set.
     */
    private val context
        get() = router.view.context

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { backPressManager ->
                manageBackPress(backPressManager)
            },
            presenter.actionsListener.subscribe {
                manageActions(it.first, it.second)
            },
            ToolbarManager.toolbarButtonsListener.subscribe {
                manageToolbarActions(it)
            }
        )
        presenter.updateToolbar()
        rootInteraction.hideNavBar()

        //Case de retour sur la vue
        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Resume is true only if willResignActive ran earlier for this interactor. Clearing it and
        // skipping initRib keeps the switch states the user left instead of resetting them from
        // input.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            //Retour sur la vue
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            //Init de la vue
            initRib()
        }

    }

    override fun willResignActive() {
        // Marks the bundle so that the next didBecomeActive is treated as a return, not a first
        // display.
        SaveInstanceManager.instance.getOrCreateBundle(this).
        putBoolean(BundleKeys.Resume.name, true)
        //Cancel des services
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
        // clear rather than dispose leaves the composite reusable for the next activation.
        actionsDisposable.clear()
        super.willResignActive()
    }

    private fun manageActions(action: TlmUserPreferencesView.ACTIONS, value: Any?) {
    }

    private fun manageToolbarActions(action: String){
    }

    private fun manageBottomSheetClick(resume: String, value: Any?) {
    }

    private fun manageBackPress(backPressManager: RootInteractor.BackPressManager){
        val (caseActivated, workflowActivated) = presenter.switchValues
        // Example: input case=true, workflow=false. If the user turns case off, the switches give
        // (false,false), which differs, so a call is made. If the user turns case off and back on,
        // the values match and no call is sent.
        if (input.isPushCaseActivated!= caseActivated || input.isPushWorkflowActivated != workflowActivated){
            UiDisplayerManager.showProgressDialog()
            // Both callbacks hide the progress dialog and then run the default back handling, so
            // the screen is left whether saving succeeds or fails; only the snackbar text differs.
            TlmUserPreferencesWsManager.setPreferencesNotification(context, object : WebserviceCallbackListener{
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val msg = context.getString(R.string.tlm_user_preferences_set_preferences_done)
                    UiDisplayerManager.showSimpleShortSnackBar(msg)
                    UiDisplayerManager.hideProgressDialog()
                    backPressManager.defaultBackPressManagement()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    val errorMsg = context.getString(R.string.tlm_user_preferences_set_preferences_error)
                    UiDisplayerManager.showSimpleShortSnackBar(errorMsg)
                    UiDisplayerManager.hideProgressDialog()
                    backPressManager.defaultBackPressManagement()
                }
            }, caseActivated, workflowActivated )
        }else{
            backPressManager.defaultBackPressManagement()
        }

    }
}
