/*
 * Adapts an RxJava Consumer to one of two static screen-event handlers on
 * InstantMessagingCreationRouter. The handler is chosen by an integer fixed at construction.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterEventConsumer implements Consumer {
    public final int selector;
    public final InstantMessagingCreationRouter router;

    /**
     * The selector is final, so one consumer always calls the same handler for the router given
     * here.
     */
    public RouterEventConsumer(InstantMessagingCreationRouter router, int i) {
        this.selector = i;
        this.router = router;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // A selector of 0 calls handleSubjectEvent. Any other value, for example 1 or -1, calls
        // handleContextEvent. If the emitted object is not a ScreenEvent, the cast throws
        // ClassCastException.
        int i = this.selector;
        InstantMessagingCreationRouter router = this.router;
        switch (i) {
            case 0:
                InstantMessagingCreationRouter.handleSubjectEvent(router, (ScreenEvent) obj);
                return;
            default:
                InstantMessagingCreationRouter.handleContextEvent(router, (ScreenEvent) obj);
                return;
        }
    }
}
