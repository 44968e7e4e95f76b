package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class DapAppointmentRouter(
    view: DapAppointmentView,
    interactor: DapAppointmentInteractor,
    component: DapAppointmentBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<DapAppointmentView, DapAppointmentInteractor, DapAppointmentBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * A fresh holder for each router instance.
     */
    private val disposables = d9.a_2()

    override fun willAttach() {
        // The d() call runs only when g() returns 0.
        if (disposables.g() == 0) {
            disposables.d()
        }
    }

    override fun willDetach() {}
}
