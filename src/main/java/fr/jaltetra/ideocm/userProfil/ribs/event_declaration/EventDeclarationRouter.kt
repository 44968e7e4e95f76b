/*
 * Router for the declaration screen. It keeps the screen stack so that the interactor can close
 * the screen by popping it.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EventDeclarationRouter(
    view: EventDeclarationView,
    interactor: EventDeclarationInteractor,
    component: EventDeclarationBuilder.Component,
    val screenStack: ScreenStack

) : ViewRouterExtended<EventDeclarationView, EventDeclarationInteractor, EventDeclarationBuilder.Component>(
    view,
    interactor,
    component
) {


    /**
     * Pops whichever screen is currently on top of the stack.
     */
    fun detachEventDeclaration() {
        screenStack.popScreen()
    }
}
