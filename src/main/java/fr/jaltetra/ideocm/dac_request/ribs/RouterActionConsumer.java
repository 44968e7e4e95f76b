package fr.jaltetra.ideocm.dac_request.ribs;

import g9.f_2;

public final class RouterActionConsumer implements f_2 {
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
        // Only 0 reaches the home-screen handler. Any other value, negative ones included, reaches
        // the creation-screen handler.
        switch (action) {
            case 0:
                // A non-z7.a_2 event throws ClassCastException before the handler runs.
                DACRequestRouter.onHomeScreenEvent(router, (z7.a_2) obj);
                return;
            default:
                DACRequestRouter.onCreationScreenEvent(router, (z7.a_2) obj);
                return;
        }
    }
}
