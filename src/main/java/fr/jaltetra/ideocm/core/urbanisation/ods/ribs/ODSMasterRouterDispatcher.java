package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Forwards a received event to the router's handleScreenEvents for the child screen chosen by kind.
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
        // Kind 0 goes to the record screen's router and 1 to the selection screen's. Any other
        // value, negatives included, goes to search-and-result's. Each event is cast to
        // ScreenEvent, so other types throw ClassCastException.
        switch (kind) {
            case 0:
                router.handleScreenEvents(router.getOdsRecordScreen().getRouter(), (ScreenEvent) event);
                break;
            case 1:
                router.handleScreenEvents(router.getOdsSelectionScreen().getRouter(), (ScreenEvent) event);
                break;
            default:
                router.handleScreenEvents(router.getOdsSearchAndResultScreen().getRouter(), (ScreenEvent) event);
                break;
        }
    }
}
