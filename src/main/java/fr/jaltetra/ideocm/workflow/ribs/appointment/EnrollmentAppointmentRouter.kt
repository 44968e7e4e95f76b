/*
 * Routes the enrollment appointment screen: it adds no children, its attach and detach hooks are
 * empty, and it only keeps the ScreenStack passed in by the builder's module.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentAppointmentRouter internal constructor(
        view: EnrollmentAppointmentView,
        interactor: EnrollmentAppointmentInteractor,
        component: EnrollmentAppointmentBuilder.Component,
        val screenStack: ScreenStack)
    : ViewRouterExtended<EnrollmentAppointmentView, EnrollmentAppointmentInteractor, EnrollmentAppointmentBuilder.Component>(view, interactor, component) {

    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
