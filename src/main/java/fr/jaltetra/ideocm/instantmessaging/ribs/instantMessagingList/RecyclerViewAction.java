/*
 * Carries a list view, a RecyclerView and a position as one Runnable, and picks either the retry
 * or the normal scroll-and-visibility routine of InstantMessagingListView.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import androidx.recyclerview.widget.RecyclerView;

// Runs the list scroll task selected by the constructor used.
public final class RecyclerViewAction implements Runnable {
    public final int kind;
    public final InstantMessagingListView view;
    public final RecyclerView recyclerView;
    public final int position;

    /**
     * The argument order view, position, list sets kind 0, which runs the retry routine.
     */
    public RecyclerViewAction(InstantMessagingListView instantMessagingListView, int position, RecyclerView recyclerView) {
        this.kind = 0;
        this.position = position;
        this.recyclerView = recyclerView;
        this.view = instantMessagingListView;
    }

    /**
     * The argument order position, list, view sets kind 1, the normal routine. The two
     * constructors differ only in argument order, so reordering the arguments at a call site
     * changes which routine runs.
     */
    public RecyclerViewAction(int position, RecyclerView recyclerView, InstantMessagingListView instantMessagingListView) {
        this.kind = 1;
        this.view = instantMessagingListView;
        this.position = position;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InstantMessagingListView instantMessagingListView = this.view;
        RecyclerView recyclerView = this.recyclerView;
        int position = this.position;
        switch (kind) {
            case 0:
                // Both routines receive the same three values in the order position, RecyclerView,
                // view, whichever constructor was used.
                InstantMessagingListView.runRetryManageListViewScrollAndVisibility(position, recyclerView, instantMessagingListView);
                break;
            default:
                InstantMessagingListView.runManageListViewScrollAndVisibility(position, recyclerView, instantMessagingListView);
                break;
        }
    }
}
