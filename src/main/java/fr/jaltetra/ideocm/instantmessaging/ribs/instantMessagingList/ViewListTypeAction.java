/*
 * Holds a view, an index, a ListType and a selector, so that one of the two unread-count routines
 * of InstantMessagingListView can run later with those values.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import fr.jaltetra.ideocm.core.ListType;

// Runs the unread-count view task selected by kind.
public final class ViewListTypeAction implements Runnable {
    public final int index;
    public final int kind;
    public final ListType listType;
    public final InstantMessagingListView view;

    public ViewListTypeAction(InstantMessagingListView instantMessagingListView, int index, ListType listType, int kind) {
        this.kind = kind;
        this.view = instantMessagingListView;
        this.index = index;
        this.listType = listType;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InstantMessagingListView instantMessagingListView = this.view;
        ListType listType = this.listType;
        int index = this.index;
        // Kind 0 calls runShowCountNotReadPro and every other kind calls
        // runShowCountNotReadPatient. Both get index and listType as stored, so an index of 3 with
        // kind 1 becomes runShowCountNotReadPatient(view, 3, listType).
        switch (kind) {
            case 0:
                InstantMessagingListView.runShowCountNotReadPro(instantMessagingListView, index, listType);
                break;
            default:
                InstantMessagingListView.runShowCountNotReadPatient(instantMessagingListView, index, listType);
                break;
        }
    }
}
