/*
 * Pairs an InstantMessagingListView with a selector as one Runnable, so that one of ten view
 * routines runs whenever the holder calls run.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

// Runs the view task selected by kind.
public final class ViewAction implements Runnable {
    public final int kind;
    public final InstantMessagingListView view;

    public ViewAction(InstantMessagingListView instantMessagingListView, int kind) {
        this.kind = kind;
        this.view = instantMessagingListView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InstantMessagingListView instantMessagingListView = this.view;
        // Each kind from 0 to 8 picks its own routine, and only the view is passed. No routine
        // gets extra data here, so anything it needs must already be on the view.
        switch (kind) {
            case 0:
                InstantMessagingListView.runShowToolbarArchiveDiscussion(instantMessagingListView);
                break;
            case 1:
                InstantMessagingListView.runMajTitle(instantMessagingListView);
                break;
            case 2:
                InstantMessagingListView.runHidePullToRefreshSpinner(instantMessagingListView);
                break;
            case 3:
                InstantMessagingListView.runSetFixedToolbar(instantMessagingListView);
                break;
            case 4:
                InstantMessagingListView.runHideDataLoader(instantMessagingListView);
                break;
            case 5:
                InstantMessagingListView.runScrollToTop(instantMessagingListView);
                break;
            case 6:
                InstantMessagingListView.runApplyConfigView(instantMessagingListView);
                break;
            case 7:
                InstantMessagingListView.runClearAllElements(instantMessagingListView);
                break;
            case 8:
                InstantMessagingListView.runHideHeadersList(instantMessagingListView);
                break;
            // Kind 9 and any value outside 0 to 8, for example 12 or -1, runs runLoadData, so an
            // unexpected kind loads data instead of failing.
            default:
                InstantMessagingListView.runLoadData(instantMessagingListView);
                break;
        }
    }
}
