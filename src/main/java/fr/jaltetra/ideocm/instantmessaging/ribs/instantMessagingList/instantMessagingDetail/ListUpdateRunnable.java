/*
 * Runnable that carries a target, a list payload, a position and an animation flag, and on run
 * passes them to one of three static list-update methods. Its two constructors fill the same
 * Object fields with different types, one for InstantMessagingDetailInteractor and one for
 * WoundPhotoListView, and the index tells run how to cast them back.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListInteractor;
import fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListView;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {
    public final int index;
    public final boolean animated;
    public final int position;
    public final Object items;
    public final Object target;

    @Override
    public final void run() {
        // Index 0 shows unknown pros and 1 updates them; any other index takes the wound branch
        // with its casts, so the first constructor needs 0 or 1 or run throws ClassCastException.
        switch (this.index) {
            case 0:
                InstantMessagingDetailInteractor$fetchUnknownPro$1$odsListener$1.showUnknownPros((InstantMessagingDetailInteractor) this.target, (List) this.items, this.position, this.animated);
                break;
            case 1:
                InstantMessagingDetailInteractor$fetchUnknownPro$1$odsListener$1.updateUnknownPros((InstantMessagingDetailInteractor) this.target, (List) this.items, this.position, this.animated);
                break;
            default:
                WoundPhotoListView.updateListSection((WoundPhotoListView) this.target, (WoundPhotoListInteractor.ListSections) this.items, this.animated, this.position);
                break;
        }
    }

    /**
     * Arguments are list, position, animated flag, then index; for example (interactor, items, 3,
     * true, 1) makes run call updateUnknownPros(interactor, items, 3, true).
     */
    public ListUpdateRunnable(InstantMessagingDetailInteractor instantMessagingDetailInteractor, List list, int n, boolean z, int n2) {
        this.index = n2;
        this.target = instantMessagingDetailInteractor;
        this.items = list;
        this.position = n;
        this.animated = z;
    }

    /**
     * Always sets index 2; here the flag comes before the position, the reverse of the other
     * constructor, and run passes them to updateListSection in that same order.
     */
    public ListUpdateRunnable(WoundPhotoListView woundPhotoListView, WoundPhotoListInteractor.ListSections listSections, boolean bl, int n) {
        this.index = 2;
        this.target = woundPhotoListView;
        this.items = listSections;
        this.animated = bl;
        this.position = n;
    }
}
