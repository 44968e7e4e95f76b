/*
 * Routes the enrollment summary screen, keeping the ScreenStack it is given as a public property.
 * Its attach and detach hooks are empty and it sets up no child routing.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentSummaryRouter(view: EnrollmentSummaryView,
                              interactor: EnrollmentSummaryInteractor,
                              component: EnrollmentSummaryBuilder.Component,
                              screenStack: ScreenStack) : ViewRouterExtended<EnrollmentSummaryView, EnrollmentSummaryInteractor, EnrollmentSummaryBuilder.Component>(view, interactor, component) {

    val screenStack = screenStack

    override fun willAttach() {
    }

    override fun willDetach() {
    }

}
