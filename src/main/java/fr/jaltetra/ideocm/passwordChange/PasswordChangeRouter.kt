/*
 * Ties the password change view, interactor and builder component together through
 * ViewRouterExtended, adding no behavior of its own.
 */
package fr.jaltetra.ideocm.passwordChange

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PasswordChangeRouter(
        view: PasswordChangeView,
        interactor: PasswordChangeInteractor,
        component: PasswordChangeBuilder.Component)
    : ViewRouterExtended<PasswordChangeView, PasswordChangeInteractor, PasswordChangeBuilder.Component>(
        view, interactor, component)
