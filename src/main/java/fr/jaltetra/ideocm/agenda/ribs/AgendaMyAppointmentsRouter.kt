/*
 * Routes the my-appointments RIB to its two child screens by pushing them onto the shared screen
 * stack. On attach it subscribes to each child screen's lifecycle and collects the subscriptions
 * in one CompositeDisposable. Each attach method first hands the screen its argument, then pushes
 * it, so the screen has its input before the stack asks it to build a view.
 */
package fr.jaltetra.ideocm.agenda.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarScreen
import fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class AgendaMyAppointmentsRouter(viewAgenda: AgendaMyAppointmentsView,
                                 interactorAgenda: AgendaMyAppointmentsInteractor,
                                 component: AgendaMyAppointmentsBuilder.Component,
                                 val screenStack : ScreenStack,
                                 val historyScreen: AgendaHistoryScreen,
                                 val calendarScreen : AgendaCalendarScreen)
    : ViewRouterExtended<AgendaMyAppointmentsView, AgendaMyAppointmentsInteractor, AgendaMyAppointmentsBuilder.Component>(viewAgenda, interactorAgenda, component) {

    /**
     * Holds the lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Forward each child screen's lifecycle events to its router
        disposables.add(historyScreen.lifecycle().subscribe { event ->
            handleScreenEvents(historyScreen.router, event)
        })
        disposables.add(calendarScreen.lifecycle().subscribe { event ->
            handleScreenEvents(calendarScreen.getRouter(), event)
        })
    }

    override fun willDetach() {
    }

    fun attachHistory() {
        // The screen gets its argument first so that building after the push can use it.
        historyScreen.instantiateElement(0)
        screenStack.pushScreen(historyScreen)
    }

    fun attachAppointmentModification(id : String) {
        // The appointment id is handed to the calendar screen before the push.
        calendarScreen.instantiateElement(id)
        screenStack.pushScreen(calendarScreen)
    }

}
