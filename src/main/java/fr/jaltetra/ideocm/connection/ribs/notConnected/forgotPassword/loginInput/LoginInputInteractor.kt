/*
 * Drives the login-input step of password reset. While active, it listens to the view's stream of
 * login and e-mail pairs, saves the login in the keychain, and sends a reset request. The
 * request's callback hides the progress bar and then either switches the layout or shows an error.
 * Back presses, the return-to-connexion action and toolbar messages are wired in the same
 * activation, and all subscriptions are cleared when the RIB resigns.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseRequestMailPasswordReset
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ConnexionWebserviceManager
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response

/**
 * Handles the login input step of the forgot-password flow.
 */
class LoginInputInteractor : Interactor<LoginInputInteractor.LoginInputPresenter, LoginInputRouter>() {

    @Inject
    lateinit var presenter: LoginInputPresenter
    @Inject
    lateinit var loginInputListener: LoginInputListener
    @Inject
    @Named("config_proxy")
    lateinit var config: Config
    /**
     * Collects every subscription made in didBecomeActive so that willResignActive can cancel them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stores the login, then asks the server to send the password reset e-mail.
     */
    private fun sendRequest(login: String, email: String) {
        // The login is saved before the call goes out, so it stays stored even when the request
        // later fails or is rejected.
        KeychainHelper.setStringValue(router.view.context, login, "user_login_psw_reset")
        val listener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }
            override fun onResponse(call: Call<*>, response: Response<*>) {
                presenter.progressBar(false)
                // A null body, or a body of another type, gives null here; that takes the error
                // branch, just as isSuccess false does.
                val responseOject = response.body() as? ResponseRequestMailPasswordReset
                if (responseOject?.isSuccess == true) {
                    presenter.changeLayout()
                    AnalyticsManager.instance.trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.VALID_FORGET_PASSWORD.name)
                } else {
                    presenter.afficheError(router.view.context.getString(R.string.text_request_reset_pasword_error))
                }
            }

            // Covers transport failures with a generic retry-later message and, as on the response
            // path, hides the progress bar.
            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.afficheError(router.view.context.getString(R.string.error_please_try_later))
                presenter.progressBar(false)
            }
        }
        ConnexionWebserviceManager.sendRequestResetPasswordByEmail(listener, login, email, router.view.context)
    }



    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val toolbarButtonsListener = ToolbarManager.toolbarButtonsListener
        presenter.updateToolbar(config)
        // Each emitted pair carries the login first and the e-mail second; every emission shows
        // the progress bar and starts its own request.
        disposables.addAll(
                RootManager.onBackPressed.subscribe { manager -> manager.defaultBackPressManagement() },
                presenter.recupLogin().subscribe { loginAndEmail ->
                    presenter.progressBar(true)
                    sendRequest(loginAndEmail.first, loginAndEmail.second)
                },
                presenter.backConnexion().subscribe { loginInputListener.loginInputToConnexion() },
                toolbarButtonsListener.subscribe { message -> presenter.toast(message) })
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear, unlike dispose, keeps the container reusable, so a later didBecomeActive can add
        // fresh subscriptions.
        disposables.clear()
    }

    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface LoginInputPresenter {
        fun backConnexion(): Observable<Any>
        fun recupLogin(): Observable<Pair<String, String>>
        fun changeLayout()
        fun progressBar(display : Boolean)
        fun afficheError(error: String)
        fun updateToolbar(config: Config)
        fun toast(message: String)
    }

    /**
     * Listener interface exposed to the parent of this.
     */
    interface LoginInputListener {
        fun loginInputToConnexion()
    }
}
