/*
 * Routes ScreenEvent values from an RxJava stream to one of two InstantMessagingListRouter
 * handlers. The handler is fixed by the kind given at construction.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

// Forwards a screen event to the router handler selected by kind.
public final class RouterConsumer implements Consumer {
    public final int kind;
    public final InstantMessagingListRouter router;

    public RouterConsumer(InstantMessagingListRouter instantMessagingListRouter, int kind) {
        this.kind = kind;
        this.router = instantMessagingListRouter;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        InstantMessagingListRouter instantMessagingListRouter = this.router;
        // Both branches cast to ScreenEvent, so another value type throws ClassCastException. Kind
        // 0 goes to handleDetailEvent and every other kind to handleInformationEvent.
        switch (kind) {
            case 0:
                InstantMessagingListRouter.handleDetailEvent(instantMessagingListRouter, (ScreenEvent) value);
                break;
            default:
                InstantMessagingListRouter.handleInformationEvent(instantMessagingListRouter, (ScreenEvent) value);
                break;
        }
    }
}
