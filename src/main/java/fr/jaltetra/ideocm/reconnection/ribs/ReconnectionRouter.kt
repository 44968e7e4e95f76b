/*
 * Routes the reconnection screen. It adds no children and keeps the ScreenStack from the parent so
 * callers can reach it.
 */
package fr.jaltetra.ideocm.reconnection.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ReconnectionRouter(
    view: ReconnectionView,
    interactor: ReconnectionInteractor,
    component: ReconnectionBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<ReconnectionView, ReconnectionInteractor, ReconnectionBuilder.Component>(view, interactor, component) {

    /**
     * Both attach hooks are left empty, so attaching and detaching only run the base class
     * behaviour.
     */
    override fun willAttach() {
    }

    override fun willDetach() {
    }

}
