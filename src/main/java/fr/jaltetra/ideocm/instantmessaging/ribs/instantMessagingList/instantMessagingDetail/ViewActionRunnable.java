/*
 * Runnable that performs one UI action on an InstantMessagingDetailView, chosen by an index fixed
 * at construction, so scrolling, loading-indicator, keyboard, focus and scroll-down-button actions
 * can be posted as separate tasks.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

public final class ViewActionRunnable implements Runnable {
    public final int index;
    public final InstantMessagingDetailView view;

    @Override
    public final void run() {
        // Indexes 0 to 5 call static methods of InstantMessagingDetailView and 6 shows the
        // scroll-down button; any other value, such as 7 or -1, hides that button.
        switch (this.index) {
            case 0:
                InstantMessagingDetailView.scrollToLastMessage(this.view);
                break;
            case 1:
                InstantMessagingDetailView.showLoadingIndicator(this.view);
                break;
            case 2:
                InstantMessagingDetailView.hideLoadingIndicator(this.view);
                break;
            case 3:
                InstantMessagingDetailView.showKeyboard(this.view);
                break;
            case 4:
                InstantMessagingDetailView.hideKeyboard(this.view);
                break;
            case 5:
                InstantMessagingDetailView.focusMessageInput(this.view);
                break;
            case 6:
                InstantMessagingDetailView$setScrollListenerToRecyclerView$1.showScrollDownButton(this.view);
                break;
            default:
                InstantMessagingDetailView$setScrollListenerToRecyclerView$1.hideScrollDownButton(this.view);
                break;
        }
    }

    /**
     * The view is held until the runnable is released, so a posted instance keeps the view
     * reachable until it has run.
     */
    public ViewActionRunnable(InstantMessagingDetailView instantMessagingDetailView, int n) {
        this.index = n;
        this.view = instantMessagingDetailView;
    }
}
