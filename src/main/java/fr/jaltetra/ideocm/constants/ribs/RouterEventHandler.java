package fr.jaltetra.ideocm.constants.ribs;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * branch selects which router forward method receives the event. Every path casts the event to
 * ScreenEvent, so any other event type throws ClassCastException.
 */
public final class RouterEventHandler implements Consumer {
    public final int branch;

    public final ConstantsHealthDataRouter router;

    public RouterEventHandler(ConstantsHealthDataRouter router, int branch) {
        this.branch = branch;
        this.router = router;
    }

    @Override
    public final void accept(Object event) {
        switch (branch) {
            case 0:
            ConstantsHealthDataRouter.forwardMyDataEvent(router, (ScreenEvent) event);
            break;
            case 1:
            ConstantsHealthDataRouter.forwardNewValueEvent(router, (ScreenEvent) event);
            break;
            case 2:
            ConstantsHealthDataRouter.forwardPresentationEvent(router, (ScreenEvent) event);
            break;
            // Any branch value other than 0, 1 or 2, negatives included, forwards to
            // forwardOCListEvent.
            default:
            ConstantsHealthDataRouter.forwardOCListEvent(router, (ScreenEvent) event);
        }
    }
}
