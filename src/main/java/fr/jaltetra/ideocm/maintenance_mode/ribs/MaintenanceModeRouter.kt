/*
 * Routes the maintenance-mode RIB, holding its view, interactor and component plus the screen
 * stack; its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class MaintenanceModeRouter (
    view: MaintenanceModeView,
    interactor: MaintenanceModeInteractor,
    component: MaintenanceModeBuilder.Component,
    val screenStack: ScreenStack,
): ViewRouterExtended<MaintenanceModeView, MaintenanceModeInteractor, MaintenanceModeBuilder.Component>(view, interactor, component) {
    override fun willAttach() {}

    override fun willDetach() {

    }
}
