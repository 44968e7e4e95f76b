package fr.jaltetra.ideocm.consent.ribs;

import g9.Consumer;

import z7.ScreenEvent;

public final class RouterEventConsumer implements Consumer {
    // Selects which router relay this consumer forwards to.
    public final int classId;
    public final ConsentMasterRouter router;

    @Override // g9.Consumer
    public final void accept(Object obj) {
        // Only 0 selects the global consent relay; any other classId, including negatives, goes to
        // account info. An argument that is not a ScreenEvent fails the cast.
        switch (this.classId) {
            case 0:
                ConsentMasterRouter.relayGlobalConsentEvent(this.router, (ScreenEvent) obj);
                return;
            default:
                ConsentMasterRouter.relayAccountInfoEvent(this.router, (ScreenEvent) obj);
                return;
        }
    }

    public RouterEventConsumer(ConsentMasterRouter consentMasterRouter, int i) {
        this.classId = i;
        this.router = consentMasterRouter;
    }
}
