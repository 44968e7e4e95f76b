/*
 * Passes the view, interactor and component to the ViewRouterExtended base and adds no routing of
 * its own.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ChoiceAuthentificationRouter(view: ChoiceAuthentificationView, interactor: ChoiceAuthentificationInteractor, component: ChoiceAuthentificationBuilder.Component
) : ViewRouterExtended<ChoiceAuthentificationView, ChoiceAuthentificationInteractor, ChoiceAuthentificationBuilder.Component>(view, interactor, component) {
}
