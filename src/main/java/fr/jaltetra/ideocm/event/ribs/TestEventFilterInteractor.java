/*
 * Builds an EventFilterInteractor by hand for tests, bypassing dependency injection.
 */
package fr.jaltetra.ideocm.event.ribs;

import fr.jaltetra.ideocm.event.ribs.event_filter.objects.EventFilterInput;

public class TestEventFilterInteractor {
    private TestEventFilterInteractor() {
    }

    public static EventFilterInteractor create(EventFilterInteractor.EventFilterPresenter presenter, EventFilterInteractor.EventFilterCallback eventFilterCallback, EventFilterInput input) {
        // Fields are set directly on a fresh instance; injectedPresenter is never set here, unlike
        // in the generated injector, and null arguments are stored as given.
        EventFilterInteractor eventFilterInteractor = new EventFilterInteractor();
        eventFilterInteractor.presenter = presenter;
        eventFilterInteractor.eventFilterCallback = eventFilterCallback;
        eventFilterInteractor.input = input;
        return eventFilterInteractor;
    }
}
