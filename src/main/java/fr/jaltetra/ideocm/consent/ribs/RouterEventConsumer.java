/*
 * Forwards each received ScreenEvent to one of two static relay methods on ConsentMasterRouter,
 * passing the stored router. The relay is fixed by the classId given at construction.
 */
package fr.jaltetra.ideocm.consent.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterEventConsumer implements Consumer {
    // Selects which router relay this consumer forwards to.
    public final int classId;
    public final ConsentMasterRouter router;

    @Override // Consumer
    public final void accept(Object obj) {
        // classId 0 selects the global-consent relay; any other value, such as 1 or -3, selects
        // the account-info relay. A non-ScreenEvent argument throws ClassCastException at the
        // cast.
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
