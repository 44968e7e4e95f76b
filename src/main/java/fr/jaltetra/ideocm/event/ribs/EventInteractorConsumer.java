package fr.jaltetra.ideocm.event.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import g9.f_2;

import kotlin.k_2;

// Forwards an emitted value to one of the EventInteractor handlers, chosen by the action index.
public final class EventInteractorConsumer implements f_2 {

    public final int action;
    public final EventInteractor interactor;

    public EventInteractorConsumer(EventInteractor requiredInteractor, int action) {
        this.action = action;
        this.interactor = requiredInteractor;
    }

    @Override
    public final void accept(Object param) {
        // Each index expects its own param type: 0 takes a BackPressManager and any other index
        // takes a k_2. A mismatched value throws ClassCastException at the cast.
        switch (action) {
            case 0:
                EventInteractor.onBackPressRequested(interactor, (RootInteractor.BackPressManager) param);
                break;
            default:
                EventInteractor.onActionEvent(interactor, (k_2) param);
        }
    }
}
