package fr.jaltetra.ideocm.constants.ribs;

import g9.f_2;
import z7.a_2;

/**
 * branch selects which router forward method receives the event. Every path casts the event to
 * z7.a_2, so any other event type throws ClassCastException.
 */
public final class RouterEventHandler implements f_2 {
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
            ConstantsHealthDataRouter.forwardMyDataEvent(router, (a_2) event);
            break;
            case 1:
            ConstantsHealthDataRouter.forwardNewValueEvent(router, (a_2) event);
            break;
            case 2:
            ConstantsHealthDataRouter.forwardPresentationEvent(router, (a_2) event);
            break;
            // Any branch value other than 0, 1 or 2, negatives included, forwards to
            // forwardOCListEvent.
            default:
            ConstantsHealthDataRouter.forwardOCListEvent(router, (a_2) event);
        }
    }
}
