/*
 * Holds an InstantMessagingListRouter and a selector as one Runnable that calls either
 * detachCreationOnUi or attachCreationOnUi when run.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

// Runs the router task selected by kind.
public final class RouterAction implements Runnable {
    public final int kind;
    public final InstantMessagingListRouter router;

    public RouterAction(InstantMessagingListRouter instantMessagingListRouter, int kind) {
        this.kind = kind;
        this.router = instantMessagingListRouter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InstantMessagingListRouter instantMessagingListRouter = this.router;
        // Kind 0 detaches; any other kind, such as 1 or 7, attaches, so every value runs one of
        // the two calls.
        switch (kind) {
            case 0:
                InstantMessagingListRouter.detachCreationOnUi(instantMessagingListRouter);
                break;
            default:
                InstantMessagingListRouter.attachCreationOnUi(instantMessagingListRouter);
                break;
        }
    }
}
