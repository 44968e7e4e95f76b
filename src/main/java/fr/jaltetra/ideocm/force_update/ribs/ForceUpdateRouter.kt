/*
 * Routes for the force-update screen. It keeps the screen stack handed in by the builder's
 * provider and does nothing on attach or detach.
 */
package fr.jaltetra.ideocm.force_update.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ForceUpdateRouter internal constructor(
    view: ForceUpdateView,
    interactor: ForceUpdateInteractor,
    component: ForceUpdateBuilder.Component,
    screenStack: ScreenStack
) :
    ViewRouterExtended<ForceUpdateView, ForceUpdateInteractor, ForceUpdateBuilder.Component>(view, interactor, component) {

    val screenStack =screenStack

    override fun willAttach() {
    }
    override fun willDetach() {
    }
}
