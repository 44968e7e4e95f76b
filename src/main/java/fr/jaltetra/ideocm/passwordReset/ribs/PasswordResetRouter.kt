/*
 * Routes the password-reset feature by binding its view, interactor and builder component, and
 * lets callers show the view's validation snackbar.
 */
package fr.jaltetra.ideocm.passwordReset.ribs

import com.uber.rib.core.ViewRouter

class PasswordResetRouter(view: PasswordResetView, interactor: PasswordResetInteractor, component: PasswordResetBuilder.Component) : ViewRouter<PasswordResetView, PasswordResetInteractor, PasswordResetBuilder.Component>(view, interactor, component) {

    fun snackbarValid(){
        view.snackbarValid(view)
        interactor
    }
}
