/*
 * Drives the forgot-password screen. On activation it fills the view from config and hands back
 * presses to the default handling. On each forgotPassword emission from the presenter, it pushes
 * the login-input screen and asks the parent to clean the not-connected view. On resign the
 * subscriptions are cleared and the parent updates the toolbar. LoginListenerInput carries the
 * child's return: it pops the login input, then notifies the parent.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class ForgotPasswordInteractor

: Interactor<ForgotPasswordInteractor.ForgotPasswordPresenter, ForgotPasswordRouter>()

{
    @Inject
    @field:Named("config_proxy")
    lateinit var config: Config

    @Inject
    lateinit var listenerForgotPassword: ForgotPasswordInteractor.ListenerForgotPassword

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        router.updateContent(config)

        disposables.addAll(
            // Back presses use the default handling while this screen is active
            RootManager.onBackPressed.subscribe { manager ->
                manager.defaultBackPressManagement()
            },

            presenter.forgotPassword().subscribe {
                router.attachLoginInput()
                listenerForgotPassword.cleanNotConnectedView()
            })
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear rather than dispose keeps the composite usable, so a later didBecomeActive can add
        // new subscriptions.
        disposables.clear()
        // The context comes from the router's view because the interactor holds none of its own.
        listenerForgotPassword.updateToolbar(router.view.context)
    }

    internal inner class LoginListenerInput : LoginInputInteractor.LoginInputListener {
        override fun loginInputToConnexion() {
            router.detachLoginInput()
            listenerForgotPassword.loginInputToConnexion()
        }
    }

    interface ForgotPasswordPresenter {
        fun forgotPassword(): Observable<*>
    }

    interface ListenerForgotPassword{
        fun updateToolbar(context: Context)
        fun loginInputToConnexion()
        fun cleanNotConnectedView()
    }

    // Initialized at construction, before any lifecycle call uses it, although it is declared
    // last.
    private val disposables = CompositeDisposable()
}
