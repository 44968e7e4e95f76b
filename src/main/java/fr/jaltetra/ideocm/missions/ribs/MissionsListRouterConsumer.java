/*
 * Lets one RxJava Consumer type feed screen events into a MissionsListRouter, with the kind field
 * choosing the handler.
 */
package fr.jaltetra.ideocm.missions.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class MissionsListRouterConsumer implements Consumer {
    // Selects which router handler receives the accepted event.
    public final int kind;
    public final MissionsListRouter router;

    public MissionsListRouterConsumer(MissionsListRouter missionsListRouter, int kind) {
        this.kind = kind;
        this.router = missionsListRouter;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 sends the event to the detail screen handler, and any other kind (such as 1) to
        // the creation screen handler. A value that is not a ScreenEvent throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MissionsListRouter.forwardDetailScreenEvent(this.router, (ScreenEvent) obj);
                return;
            default:
                MissionsListRouter.forwardCreationScreenEvent(this.router, (ScreenEvent) obj);
                return;
        }
    }
}
