/*
 * Test helper that creates an EventInteractor with the given presenter, callback and input
 * assigned directly instead of through the generated injector.
 */
package fr.jaltetra.ideocm.event.ribs;

import fr.jaltetra.ideocm.event.objects.EventInput;

public class TestEventInteractor {
    private TestEventInteractor() {
    }

    public static EventInteractor create(EventInteractor.EventPresenter presenter, EventInteractor.EventCallback eventCallback, EventInput input) {
        // injectedPresenter is left untouched here.
        EventInteractor eventInteractor = new EventInteractor();
        eventInteractor.presenter = presenter;
        eventInteractor.eventCallback = eventCallback;
        eventInteractor.input = input;
        return eventInteractor;
    }

}
