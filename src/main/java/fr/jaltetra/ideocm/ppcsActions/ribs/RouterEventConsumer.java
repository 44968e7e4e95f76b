/*
 * Adapts one of three router handlers to an RxJava Consumer, so screen-stack events can be passed
 * to the router without a separate class for each handler.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterEventConsumer implements Consumer {
    public final int kind;
    public final PPCSActionsRouter router;

    public RouterEventConsumer(PPCSActionsRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    /**
     * Every branch casts the event to ScreenEvent before the handler runs, so any other object
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object event) {
        // kind selects which router handler receives the event
        switch (kind) {
            case 0:
                PPCSActionsRouter.handleListEvent(router, (ScreenEvent) event);
                return;
            case 1:
                PPCSActionsRouter.routeScreenEvent(router, (ScreenEvent) event);
                return;
            // Any kind other than 0 or 1, negatives included, lands here.
            default:
                PPCSActionsRouter.forwardScreenEvent(router, (ScreenEvent) event);
                return;
        }
    }
}
