/*
 * Drives the password-reset screen. On activation it subscribes to back presses and to the
 * presenter's pair of typed passwords, updates the toolbar from the injected config, and fetches
 * the password policy on a background thread. When both typed values match, it takes a token from
 * the injected URI's path and sends it with the password through PasswordResetWebserviceManager.
 * The result either navigates through the Listener or shows an error through the presenter.
 * Subscriptions live in one CompositeDisposable that didBecomeActive fills and willResignActive
 * disposes.
 */
package fr.jaltetra.ideocm.passwordReset.ribs

import android.content.Context
import android.net.Uri
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseResetPassword
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PolitiqueSecuriteBeanProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.passwordReset.managers.PasswordResetWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class PasswordResetInteractor : Interactor<PasswordResetInteractor.PasswordResetPresenter, PasswordResetRouter>() {

    /**
     * Collects the back-press and validation subscriptions so that willResignActive can stop both
     * streams with one call.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var presenter: PasswordResetPresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    @Named("config_proxy")
    lateinit var config:Config

    @JvmField
    @Inject
    @Named("uri_reset")
    var uri:Uri? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        disposables.addAll(
            RootManager.onBackPressed.subscribe(
                Consumer { backPressManager: RootInteractor.BackPressManager ->
                    handleBackPress(backPressManager)
                }
            ),
            presenter.validatePassword()
                .subscribe(Consumer { pair: Pair<*, *> ->
                    handlePasswordValidation(pair)
                })
        )
        // Runs after the subscriptions are in place.
        presenter.updateToolbar(config)
        // The fetch runs on its own thread, so this call returns immediately.
        getPasswordPolicyWS()
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
    }

    private fun handleBackPress(
        backPressManager: RootInteractor.BackPressManager
    ) {
        // Every back press on this screen returns to the connection flow.
        listener.goConnection()
    }

    private fun handlePasswordValidation(pair: Pair<*, *>){
        // The progress bar is shown first; the mismatch branch hides it again, and the reset
        // callbacks hide it on each response.
        presenter.progressBarSearch(true)
        // Pair equality decides the branch: ("abc","abc") goes to resetPassword, while
        // ("abc","abd") shows the mismatch message.
        if (pair.first == pair.second){
            resetPassword(pair.second as String)
        } else {
            presenter.progressBarSearch(false)
            presenter.setError(router.view.context.getString(R.string.password_reset_text_mismatch_error))

        }
    }

    private fun getPasswordPolicyWS() {
        // kotlin.concurrent.thread starts a new thread, so the keychain read and the request start
        // happen off the caller's thread.
        thread {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    (response.body() as? PolitiqueSecuriteBeanProxy)?.let { presenter.setPasswordPolicy(router.view.context, it) }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    // A failed policy request is only logged; the screen keeps its current
                    // constraints.
                    Timber.e("DLOG - getPasswordPolicy - onFailure : $t")
                }
            }
            // The policy request is keyed on the login stored under this keychain entry.
            val userLogin = KeychainHelper.getStringValue(router.view.context, "user_login_psw_reset")
            if (userLogin != null) {
                CoreWebServiceManager.fetchSecurityPolicy(router.view.context, callback, userLogin)
            } else {
                // No stored login: nothing to fetch, close the dialog right away
                UiDisplayerManager.hideProgressDialog()
            }
        }
    }

    /** This function reads the asked URI to get the token to make the password reset call.
     *
     * @param password  The user password
     */
    private fun resetPassword(password:String){
        // Without an injected URI there is no token, so no request is sent.
        if (uri == null) return
        val pathWithParam = uri?.encodedPath
        // Needs more than one character: a path of "/" alone holds no token, and no request is
        // made.
        if ((pathWithParam?.length ?: 0) > 1) {
            // Drops the first character of the encoded path, e.g. "/abc123" gives the token
            // "abc123".
            val token = uri?.encodedPath?.substring(1, uri?.encodedPath?.length ?: 0)?:""
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    if (response.body() != null) {
                        val responseRequestCodeBean = response.body() as ResponseResetPassword
                        // Comparing with true makes a null isSuccess count as a failure.
                        if(responseRequestCodeBean.isSuccess == true){
                            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.gestion_profil_success_password_change))
                            presenter.progressBarSearch(false)
                            // Navigation to the request-code flow happens only after the success
                            // snackbar and hiding the progress bar.
                            listener.goRequestCode()
                        } else {
                            presenter.progressBarSearch(false)
                            presenter.setError(router.view.context.getString(R.string.password_reset_failed))
                        }
                    }else{
                        presenter.progressBarSearch(false)
                        presenter.setError(router.view.context.getString(R.string.password_reset_failed))
                        // A missing body is treated like a rejected reset, and the error body is
                        // logged.
                        Timber.d(response.errorBody().toString())
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e("$t ->$call")
                    presenter.progressBarSearch(false)
                    presenter.setError(router.view.context.getString(R.string.password_reset_failed))
                }
            }
            PasswordResetWebserviceManager.resetPasswordByWs(router.view.context, callback, password, token)
        }
    }

    /**
     * Navigation targets handled outside this interactor: goConnection on back press,
     * goRequestCode after a successful reset.
     */
    interface Listener {
        fun goConnection()
        fun goRequestCode()
    }

    interface PasswordResetPresenter {
        fun setError(string: String)
        /**
         * Emits the two typed password values as a pair, which handlePasswordValidation compares.
         */
        fun validatePassword(): Observable<Pair<String, String>>
        fun updateToolbar(config:Config)
        fun progressBarSearch(isDisplayed: Boolean)
        fun setPasswordPolicy(context: Context, politiqueSecuriteBeanProxy: PolitiqueSecuriteBeanProxy)
        fun setPasswordConstraint(passwordPolicy:String?)
    }
}
