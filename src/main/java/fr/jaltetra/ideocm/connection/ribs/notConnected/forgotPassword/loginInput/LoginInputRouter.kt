/*
 * Ties the login-input view, interactor and Dagger component built by LoginInputBuilder into one
 * router, attaching no children.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput

import com.uber.rib.core.ViewRouter

class LoginInputRouter(view: LoginInputView,
                           interactor: LoginInputInteractor,
                           component: LoginInputBuilder.Component)
    : ViewRouter<LoginInputView, LoginInputInteractor, LoginInputBuilder.Component>(view, interactor, component)
