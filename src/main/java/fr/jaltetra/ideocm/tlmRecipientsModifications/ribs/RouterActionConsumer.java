/*
 * Adapts the router's two event-forwarding methods to an RxJava Consumer and picks one of them
 * with an int that is fixed at construction. Every received object is cast to ScreenEvent before
 * it is forwarded.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class RouterActionConsumer implements Consumer {
    public final int kind;
    public final TlmRecordModificationMasterRouter router;

    public RouterActionConsumer(TlmRecordModificationMasterRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    // kind 0 forwards to the recipients list, any other value to the search
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        TlmRecordModificationMasterRouter router = this.router;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the stream emits anything other than a
                // ScreenEvent; the default branch below casts the same way.
                TlmRecordModificationMasterRouter.forwardRecipientsListEvent(router, (ScreenEvent) obj);
                return;
            default:
                TlmRecordModificationMasterRouter.forwardSearchEvent(router, (ScreenEvent) obj);
                return;
        }
    }
}
