package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * index 0 handles child attach events, and any other value handles detach events. obj must be a
 * ScreenEvent or the cast throws.
 */
public final class RouterResultConsumer implements Consumer {
    public final int index;
    public final InstantMessagingDetailRouter router;

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                InstantMessagingDetailRouter.onChildAttachEvent(this.router, (ScreenEvent) obj);
                break;
            default:
                InstantMessagingDetailRouter.onChildDetachEvent(this.router, (ScreenEvent) obj);
                break;
        }
    }

    public RouterResultConsumer(InstantMessagingDetailRouter instantMessagingDetailRouter, int n) {
        this.index = n;
        this.router = instantMessagingDetailRouter;
    }
}
