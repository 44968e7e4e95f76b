/*
 * Router for the agenda calendar RIB. It is created by AgendaCalendarBuilder's scoped provider and
 * passes view, interactor and component to ViewRouterExtended. It also keeps the parent's
 * ScreenStack as a public property.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class AgendaCalendarRouter(
    view: AgendaCalendarView,

    interactor: AgendaCalendarInteractor,

    component: AgendaCalendarBuilder.Component,

    val screenStack: ScreenStack

    ) :
        ViewRouterExtended<
                AgendaCalendarView,
                AgendaCalendarInteractor,
                AgendaCalendarBuilder.Component>(
            view,
            interactor,
            component
        ) {



    override fun willAttach() {
    }

    override fun willDetach() {
    }

}
