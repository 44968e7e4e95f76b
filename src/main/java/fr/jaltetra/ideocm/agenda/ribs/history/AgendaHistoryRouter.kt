/*
 * Routes the history screen as a view router over AgendaHistoryView and its interactor, keeping a
 * ScreenStack; its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.agenda.ribs.history

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class AgendaHistoryRouter(view: AgendaHistoryView, interactor: AgendaHistoryInteractor, component: AgendaHistoryBuilder.Component, val screenStack: ScreenStack) :

    ViewRouterExtended<AgendaHistoryView, AgendaHistoryInteractor, AgendaHistoryBuilder.Component>(
        view,
        interactor,
        component
    ) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }


}
