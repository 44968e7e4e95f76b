/*
 * Router for the risk-level summary screen: it passes the view, interactor and Dagger component to
 * `ViewRouterExtended` and keeps the screen stack that the builder injects. Its attach and detach
 * hooks have no bodies, so it adds no behavior of its own.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentRiskLevelSummaryRouter(
    view: EnrollmentRiskLevelSummaryView,
    interactor: EnrollmentRiskLevelSummaryInteractor,
    component: EnrollmentRiskLevelSummaryBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<EnrollmentRiskLevelSummaryView, EnrollmentRiskLevelSummaryInteractor, EnrollmentRiskLevelSummaryBuilder.Component>(
    view, interactor, component
) {
    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
