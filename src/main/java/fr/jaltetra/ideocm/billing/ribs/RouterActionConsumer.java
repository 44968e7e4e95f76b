/*
 * Lets one Consumer class route screen events to three different router handlers, with the branch
 * fixed by the code given at construction.
 */
package fr.jaltetra.ideocm.billing.ribs;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;
import io.reactivex.functions.Consumer;

/**
 * Forwards a screen event to one of the router's handlers, chosen by {@code type}.
 */
public final class RouterActionConsumer implements Consumer {
    public final TLMBillingMasterRouter router;
    public final int type;

    public RouterActionConsumer(TLMBillingMasterRouter router, int type) {
        this.type = type;
        this.router = router;
    }

    @Override
    public final void accept(Object obj) {
        // 0 selects handleActEvent, 1 selects handleModeChoiceEvent, and any other value selects
        // handleEstabChoiceEvent; an object that is not a ScreenEvent fails with a
        // ClassCastException.
        switch (this.type) {
            case 0:
                TLMBillingMasterRouter.handleActEvent(router, (ScreenEvent)obj);
                break;
            case 1:
                TLMBillingMasterRouter.handleModeChoiceEvent(router, (ScreenEvent)obj);
                break;
            default:
                TLMBillingMasterRouter.handleEstabChoiceEvent(router, (ScreenEvent)obj);
                break;
        }
    }
}
