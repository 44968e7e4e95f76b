/*
 * Routes the appointment RIB and is created by the scoped provider in DapAppointmentBuilder's
 * module, using the view, interactor and component of the same build. It exposes the ScreenStack
 * it receives as a public property.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_appointment

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import io.reactivex.disposables.CompositeDisposable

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
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() == 0) {
            disposables.addAll()
        }
    }

    override fun willDetach() {}
}
