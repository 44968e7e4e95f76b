/*
 * Drives the account info screen. On activation it subscribes to back presses, view actions and
 * toolbar buttons, sets the toolbar and hides the nav bar, then fetches the user's personal info
 * unless it is coming back from a child screen. The first account's validity date from that
 * response goes to the presenter. A Resume flag, stored in a bundle kept by SaveInstanceManager,
 * carries state from willResignActive to the next didBecomeActive. willResignActive also cancels
 * tracked web calls and drops the subscriptions.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.consent.objects.AccountInfoInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named

class ConsentAccountInfoInteractor : Interactor<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter, ConsentAccountInfoRouter>() {



    /**
     * The constant's name is the boolean key in the saved bundle. It marks that the RIB resigned
     * and should resume without refetching.
     */
    enum class BundleKeys {
        Resume
    }



    //region properties
    @Inject
    lateinit var presenter: ConsentAccountInfoPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction


    /**
     * Field-targeted so Dagger injects the AccountInfoInput that the component builder received
     * through input().
     */
    @Inject
    @field:Named("input")
    lateinit var input: AccountInfoInput



    /**
     * Every call held here is cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    /**
     * Reads the router's view, so it is only usable once the router is attached.
     */
    private val context: Context
        get() = router.view.context
    //endregion properties



    //region disposables
    var actionsDisposable = CompositeDisposable()
    //endregion disposables



    interface ConsentAccountInfoPresenter  {

        fun showDataFromAccountData(context: AccountInfoInput.AccountContext, dateValidite: OffsetDateTime?)

        fun updateToolbar(context: AccountInfoInput.AccountContext)

        // Emits pairs whose first element must be a ConsentAccountInfoView.ACTIONS value, because
        // the subscriber casts it; the second element is the payload.
        fun getActionsListener(): PublishSubject<Pair<*, *>>

    }



    //region initialisation / destruction
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)


        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager ->
                    manager.defaultBackPressManagement()
                },

                presenter.getActionsListener().subscribe { k ->
                    manageActions(k.first as ConsentAccountInfoView.ACTIONS, k.second)
                },


                ToolbarManager.toolbarButtonsListener.subscribe {
                    manageToolbarActions(it)
                }
        )


        presenter.updateToolbar(input.context)

        rootInteraction.hideNavBar()


        /*
                            Two cases :
                            - Shell lifecycle has been fully destroyed => start Rib
                            - We are navigating back into our Rib from child screen
                         */
        val bundle = SaveInstanceManager.instance.getBundle(this@ConsentAccountInfoInteractor)
        // Example: first activation has no bundle, so initRib fetches. After willResignActive
        // stored true, the next activation skips the fetch and resets the flag to false, so it is
        // consumed once.
        if (bundle == null || !bundle.getBoolean(BundleKeys.Resume.name)) {
            initRib()
        } else {
            bundle.putBoolean(ConsentAccountInfoInteractor.BundleKeys.Resume.name, false)
        }
    }



    override fun willResignActive() {

        // getOrCreate because the bundle may not exist yet. The screen removes this bundle when
        // its view is removed.
        val bundle = SaveInstanceManager.instance.getOrCreateBundle(this)
        bundle.putBoolean(ConsentAccountInfoInteractor.BundleKeys.Resume.name, true)


        //dismiss any active WS call
        val iterator = wsCallsMap.entries.iterator()
        while (iterator.hasNext()) {
            val (_, value) = iterator.next()
            // Cancelling each pending call stops its request once the interactor is no longer
            // active.
            value.cancel()
        }

        // Emptied after cancelling so the next resign does not touch calls that are already
        // cancelled.
        wsCallsMap.clear()


        actionsDisposable.clear()

        super.willResignActive()
    }
    //endregion initialisation / destruction



    //region actions management
    fun manageActions(action: ConsentAccountInfoView.ACTIONS, data: Any?) {
        when (action) {
            ConsentAccountInfoView.ACTIONS.SeeMyConsent -> {

            }
            ConsentAccountInfoView.ACTIONS.SeeMyConsents -> {

            }
            ConsentAccountInfoView.ACTIONS.RemoveMyAccount -> {

            }
        }
    }

    private fun manageBottomSheetClick(tag: String, data: Any?) {

    }

    fun manageToolbarActions(btnIdentifier: String) {

        // Compares against the enum constant's name; any other button identifier is ignored.
        if (btnIdentifier == ToolbarManager.BUTTON_ID.btnDisconnect.name) {
            rootInteraction.disconnectUser()

        }

    }
    //endregion actions management


    //region process management
    private fun initRib() {


        fetchUserInfo()

    }
    //endregion process management



    //region methods
    private fun fetchUserInfo() {


        // Shown before the background thread starts; both callbacks hide it again.
        UiDisplayerManager.showProgressDialog()
        //WS


        thread {

            val wsCb: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {


                    val resp = response.body() as InformationsPersonneProxy


                    // Only the first account's date is used. A null personne, null compte or empty
                    // account list passes null through.
                    presenter.showDataFromAccountData(input.context, resp.personne?.compte?.firstOrNull()?.dateValidite)


                    UiDisplayerManager.hideProgressDialog()
                }

                // On failure the view is not updated; the error is only logged and the dialog
                // hidden.
                override fun onFailure(call: Call<*>, throwable: Throwable) {

                    //error occurres => log throwable.message
                    Timber.e("fetchPersonnalInfoUser - " + throwable.message)

                    UiDisplayerManager.hideProgressDialog()
                }
            }


            CoreWebServiceManager.fetchPersonnalInfoUser(context, wsCb)
        }
    }
    //endregion methods
}
