/*
 * Routes the event screen to its filter sub-screen through the shared screen stack:
 * attachEventFilter builds the filter input and pushes the injected filter screen, and
 * detachEventFilter pops the top screen. Before attach, it subscribes to the filter screen's
 * lifecycle so that each event goes to handleScreenEvents with that screen's router.
 */
package fr.jaltetra.ideocm.event.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput

class EventRouter(
    view: EventView, interactor: EventInteractor, component: EventBuilder.Component,
    val screenStack: ScreenStack, val eventFilterScreen: EventFilterScreen
) : ViewRouterExtended<EventView, EventInteractor, EventBuilder.Component>(view, interactor, component) {
    val disposables = CompositeDisposable()

    fun attachEventFilter(
        allFilterList: List<String>, activeFilters: List<String>,
        backgroundColor: Int?, bannerColor: Int?, bannerTextColor: Int?
    ) {
        val filters = ArrayList<Pair<String, Boolean>>()
        // Names are sorted in natural string order and each is paired with whether it is active;
        // e.g. all [b, a] with active [b] gives [(a, false), (b, true)].
        for (group in allFilterList.sorted()) {
            val filter = Pair(group,activeFilters.contains(group))
            filters.add(filter)
        }
        val filterInput = EventFilterInput(filters, backgroundColor, bannerColor, bannerTextColor)

        eventFilterScreen.instantiateElement(filterInput)
        screenStack.pushScreen(eventFilterScreen)
    }

    fun detachEventFilter() {
        screenStack.popScreen()
    }

    override fun willAttach() {
        disposables.add(eventFilterScreen.lifecycle().subscribe { event ->
            handleScreenEvents(eventFilterScreen.router, event)
        })
    }
}
