/*
 * RxJava Consumer that hands each incoming ScreenEvent, together with the stored router, to one of
 * two static WorkListRouter handlers chosen by kind.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/** Shared event consumer for the router; kind selects which handler receives the event. */
public final class WorkListRouterConsumer implements Consumer {
    @Override
    public final void accept(Object p0) {
        switch (this.kind) {
            case 0:
                WorkListRouter.forwardNavigationEvent(this.router, (ScreenEvent) p0);
                return;
            // Every kind but 0 forwards a filter event, and an item that is not a ScreenEvent
            // throws ClassCastException at the cast.
            default:
                WorkListRouter.forwardFilterEvent(this.router, (ScreenEvent) p0);
                return;
        }
    }

    public final WorkListRouter router;
    public final int kind;

    public WorkListRouterConsumer(WorkListRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }
}
