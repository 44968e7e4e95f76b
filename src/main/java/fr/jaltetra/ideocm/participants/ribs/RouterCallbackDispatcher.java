/*
 * Lets one Consumer class serve three ParticipantsListRouter screen-event subscriptions, choosing
 * shown, hidden or removed handling from callbackId.
 */
package fr.jaltetra.ideocm.participants.ribs;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

/**
 * Forwards a screen event to the router handler selected by callbackId.
 */
public final class RouterCallbackDispatcher implements Consumer {
    public final int callbackId;
    public final ParticipantsListRouter router;

    public RouterCallbackDispatcher(ParticipantsListRouter router, int callbackId) {
        this.callbackId = callbackId;
        this.router = router;
    }

    @Override
    public void accept(Object value) {
        switch (this.callbackId) {
            case 0: {
                ParticipantsListRouter.onScreenShown(this.router, (ScreenEvent) value);
                return;
            }
            case 1: {
                ParticipantsListRouter.onScreenHidden(this.router, (ScreenEvent) value);
                return;
            }
            // Every id other than 0 and 1, for example 2 or -1, is handled as a screen removal.
            default: {
                ParticipantsListRouter.onScreenRemoved(this.router, (ScreenEvent) value);
                return;
            }
        }
    }
}
