/*
 * Adapts a DACRequestRouter and an action code into an RxJava Consumer, so a stream of screen
 * events can forward each ScreenEvent to one of the router's static handlers.
 */
package fr.jaltetra.ideocm.dac_request.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterActionConsumer implements Consumer {
    public final DACRequestRouter router;
    // Selects which router handler receives the event
    public final int action;

    public RouterActionConsumer(DACRequestRouter router, int action) {
        this.action = action;
        this.router = router;
    }

    @Override
    public final void accept(Object obj) {
        int action = this.action;
        DACRequestRouter router = this.router;
        // Only 0 picks the home handler; any other code, such as 1 or -1, falls to the creation
        // handler.
        switch (action) {
            case 0:
                // A non-ScreenEvent event throws ClassCastException before the handler runs.
                DACRequestRouter.onHomeScreenEvent(router, (ScreenEvent) obj);
                return;
            default:
                DACRequestRouter.onCreationScreenEvent(router, (ScreenEvent) obj);
                return;
        }
    }
}
