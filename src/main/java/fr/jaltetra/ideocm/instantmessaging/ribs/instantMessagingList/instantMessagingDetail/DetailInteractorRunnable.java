/*
 * Runnable that calls one of two static interactor actions, chosen by its index, and passes them
 * the interactor given at construction.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

public final class DetailInteractorRunnable implements Runnable {
    public final int index;
    public final InstantMessagingDetailInteractor interactor;

    @Override
    public final void run() {
        // Only index 0 refreshes the message list; any other value marks the conversation as read.
        switch (this.index) {
            case 0:
                InstantMessagingDetailInteractor.refreshMessageList(this.interactor);
                break;
            default:
                InstantMessagingDetailInteractor.markConversationAsRead(this.interactor);
                break;
        }
    }

    public DetailInteractorRunnable(InstantMessagingDetailInteractor instantMessagingDetailInteractor, int n) {
        this.index = n;
        this.interactor = instantMessagingDetailInteractor;
    }
}
