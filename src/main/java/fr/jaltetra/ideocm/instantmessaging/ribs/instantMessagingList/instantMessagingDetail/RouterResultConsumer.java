package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

/**
 * index 0 handles child attach events, and any other value handles detach events. obj must be a
 * z7.a_2 or the cast throws.
 */
public final class RouterResultConsumer implements g9.f_2 {
    public final int index;
    public final InstantMessagingDetailRouter router;

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                InstantMessagingDetailRouter.onChildAttachEvent(this.router, (z7.a_2) obj);
                break;
            default:
                InstantMessagingDetailRouter.onChildDetachEvent(this.router, (z7.a_2) obj);
                break;
        }
    }

    public RouterResultConsumer(InstantMessagingDetailRouter instantMessagingDetailRouter, int n) {
        this.index = n;
        this.router = instantMessagingDetailRouter;
    }
}
