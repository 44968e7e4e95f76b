/*
 * Routes the constants dashboard to its customizer. attachDashBoardCustomizer gives the input to
 * the customizer screen and then pushes that screen onto the shared stack, so the screen already
 * holds the input when pushed. In willAttach the router subscribes to the customizer screen's
 * lifecycle and forwards each event, with that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput
import fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerScreen

class ConstantsDashboardRouter(
    view: ConstantsDashboardView,
    interactor: ConstantsDashboardInteractor,
    component: ConstantsDashboardBuilder.Component,
    val screenStack: ScreenStack,
    val dashboardCustomizerScreen: DashboardCustomizerScreen
) : ViewRouterExtended<ConstantsDashboardView, ConstantsDashboardInteractor, ConstantsDashboardBuilder.Component>(
   view,
    interactor,
    component
) {

    val disposables = CompositeDisposable()

    fun attachDashBoardCustomizer(dashboardCustomizerInput: DashboardCustomizerInput) {
        dashboardCustomizerScreen.instantiateElement(dashboardCustomizerInput)
            screenStack.pushScreen(dashboardCustomizerScreen)
    }

    override fun willAttach(){
         disposables.add(dashboardCustomizerScreen.lifecycle()
            .subscribe(  { event ->
                this.handleScreenEvents(dashboardCustomizerScreen.router, event)
            } ) )
    }
}
