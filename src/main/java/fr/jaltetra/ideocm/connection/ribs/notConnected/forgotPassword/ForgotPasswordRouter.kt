/*
 * Routes the forgot-password RIB. It pushes and pops the login-input screen on the shared
 * ScreenStack and passes the forgot-password link from config to the view. While attached, it
 * follows the login-input screen's lifecycle events and passes each one, with that screen's
 * router, to handleScreenEvents; willDetach clears that subscription.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ForgotPasswordRouter(
    view: ForgotPasswordView,
    interactor: ForgotPasswordInteractor,
    component: ForgotPasswordBuilder.Component,
    private val loginInputScreen: LoginInputScreen,
    val screenStack: ScreenStack)

: ViewRouterExtended<ForgotPasswordView, ForgotPasswordInteractor, ForgotPasswordBuilder.Component>(view, interactor, component)

{
    fun attachLoginInput() { screenStack.pushScreen(loginInputScreen) }

    fun detachLoginInput() { screenStack.popScreen() }

    fun updateContent(config: Config) {
        view.updateContent(config.features.connection.forgotPasswordLink)
    }

    override fun willAttach() {
        disposables.add(
            loginInputScreen.lifecycle()
                .subscribe{event -> handleScreenEvents(loginInputScreen.router, event)}
        )
    }

    override fun willDetach() {
        super.willDetach()
        // clear rather than dispose lets a later willAttach add a fresh subscription to the same
        // composite.
        disposables.clear()
    }

    private val disposables = CompositeDisposable()
}
