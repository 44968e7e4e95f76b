/*
 * Router for the risk-level-change screen. It passes the view, interactor and component to
 * ViewRouterExtended and keeps the ScreenStack it gets from the builder. Its attach and detach
 * hooks do nothing.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * RiskLevelChange router.
 */
class RiskLevelChangeRouter(
    view: RiskLevelChangeView,
    interactor: RiskLevelChangeInteractor,
    component: RiskLevelChangeBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<
        RiskLevelChangeView,
        RiskLevelChangeInteractor,
        RiskLevelChangeBuilder.Component>(
    view,
    interactor,
    component
) {

    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
