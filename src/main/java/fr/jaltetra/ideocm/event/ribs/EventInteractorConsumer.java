package fr.jaltetra.ideocm.event.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards an emitted value to one of the EventInteractor handlers, chosen by the action index.
public final class EventInteractorConsumer implements Consumer {

    public final int action;
    public final EventInteractor interactor;

    public EventInteractorConsumer(EventInteractor requiredInteractor, int action) {
        this.action = action;
        this.interactor = requiredInteractor;
    }

    @Override
    public final void accept(Object param) {
        // Each index expects its own param type: 0 takes a BackPressManager and any other index
        // takes a Pair. A mismatched value throws ClassCastException at the cast.
        switch (action) {
            case 0:
                EventInteractor.onBackPressRequested(interactor, (RootInteractor.BackPressManager) param);
                break;
            default:
                EventInteractor.onActionEvent(interactor, (Pair) param);
        }
    }
}
