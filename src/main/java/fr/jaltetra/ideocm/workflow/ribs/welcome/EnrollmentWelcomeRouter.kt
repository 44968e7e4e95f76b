/*
 * Routes the welcome unit without attaching any child units; it keeps the ScreenStack given by the
 * builder's module and passes the view, interactor and component on to ViewRouterExtended.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentWelcomeRouter(
    view: EnrollmentWelcomeView,
    interactor: EnrollmentWelcomeInteractor,
    component: EnrollmentWelcomeBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<EnrollmentWelcomeView, EnrollmentWelcomeInteractor, EnrollmentWelcomeBuilder.Component>(
    view,
    interactor,
    component
) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
