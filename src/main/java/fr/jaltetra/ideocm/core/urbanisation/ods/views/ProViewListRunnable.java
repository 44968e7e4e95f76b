/*
 * Wraps one of two list-taking OdsRecordProView helpers in a Runnable. Mode 0 calls
 * setTopCustomViewsOnUi, and any other mode calls addSpecialitiesOnUi. The List is raw, so nothing
 * here constrains its element type. The same list reference is passed each time run is called.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

import java.util.List;

/**
 * Runs a list-based UI action on OdsRecordProView; the mode selects which one.
 */
public final class ProViewListRunnable implements Runnable {

    public final int mode;
    public final List items;
    public final OdsRecordProView view;

    public ProViewListRunnable(List items, OdsRecordProView view, int mode) {
        this.mode = mode;
        this.items = items;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OdsRecordProView view = this.view;
        List items = this.items;
        switch (mode) {
            case 0:
                OdsRecordProView.setTopCustomViewsOnUi(items, view);
                return;
            default:
                OdsRecordProView.addSpecialitiesOnUi(items, view);
                return;
        }
    }
}
