package fr.jaltetra.ideocm.event.ribs

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Router for the event filter screen.
 */
class EventFilterRouter(
    view: EventFilterView,
    interactor: EventFilterInteractor,
    component: EventFilterBuilder.Component
) : ViewRouterExtended<EventFilterView, EventFilterInteractor, EventFilterBuilder.Component>(
    view,
    interactor,
    component
)
