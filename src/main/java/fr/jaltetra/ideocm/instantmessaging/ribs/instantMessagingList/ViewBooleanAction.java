/*
 * Packs an InstantMessagingListView, a boolean flag and a selector into a Runnable that calls one
 * of three view routines with that flag.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

// Runs the view task selected by kind with a boolean flag.
public final class ViewBooleanAction implements Runnable {
    public final boolean enabled;
    public final int kind;
    public final InstantMessagingListView view;

    public ViewBooleanAction(InstantMessagingListView instantMessagingListView, boolean enabled, int kind) {
        this.kind = kind;
        this.view = instantMessagingListView;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean enabled = this.enabled;
        InstantMessagingListView instantMessagingListView = this.view;
        // Kind 0 calls runLoadPagination and kind 1 calls runShowFetchLoader; any other kind, such
        // as 2, calls runDisplayLoadSpin. The flag reaches each routine unchanged, so kind 1 with
        // false gives runShowFetchLoader(view, false).
        switch (kind) {
            case 0:
                InstantMessagingListView.runLoadPagination(instantMessagingListView, enabled);
                break;
            case 1:
                InstantMessagingListView.runShowFetchLoader(instantMessagingListView, enabled);
                break;
            default:
                InstantMessagingListView.runDisplayLoadSpin(instantMessagingListView, enabled);
                break;
        }
    }
}
