/*
 * Ties the password definition view, interactor and builder component together as a view router,
 * and adds no child routing of its own.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition

import com.uber.rib.core.ViewRouter

class PasswordDefinitionRouter(
        view: PasswordDefinitionView,
        interactor: PasswordDefinitionInteractor,
        component: PasswordDefinitionBuilder.Component)
    : ViewRouter<PasswordDefinitionView, PasswordDefinitionInteractor, PasswordDefinitionBuilder.Component>(view, interactor, component)
