/*
 * Routes for the customizer RIB without child routing. It keeps the ScreenStack supplied by the
 * builder's module, and its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

@Suppress("unused")
class DashboardCustomizerRouter internal constructor(
        view: DashboardCustomizerView,
        interactor: DashboardCustomizerInteractor,
        component: DashboardCustomizerBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<DashboardCustomizerView, DashboardCustomizerInteractor, DashboardCustomizerBuilder.Component>(view, interactor, component) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
