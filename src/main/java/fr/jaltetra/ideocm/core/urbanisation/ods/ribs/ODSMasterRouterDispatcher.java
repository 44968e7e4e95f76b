package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Forwards a received event to one of the router's handlers, chosen by kind.
 */
public final class ODSMasterRouterDispatcher implements Consumer {
    public final int kind;
    public final ODSMasterRouter router;

    public ODSMasterRouterDispatcher(ODSMasterRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void accept(Object event) {
        // Kind 0 goes to record events and 1 to selection events. Any other value, negatives
        // included, goes to search-and-result. Each event is cast to ScreenEvent, so other types
        // throw ClassCastException.
        switch (kind) {
            case 0:
                ODSMasterRouter.forwardRecordEvent(router, (ScreenEvent) event);
                break;
            case 1:
                ODSMasterRouter.forwardSelectionEvent(router, (ScreenEvent) event);
                break;
            default:
                ODSMasterRouter.forwardSearchAndResultEvent(router, (ScreenEvent) event);
                break;
        }
    }
}
