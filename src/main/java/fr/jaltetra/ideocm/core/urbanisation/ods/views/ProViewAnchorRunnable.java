/*
 * Wraps one of three OdsRecordProView helpers that take a child view, picked by mode. 0 sets the
 * bottom custom view, 1 calls showEstablishmentOnUi, and any other value calls showCommentOnUi.
 * The view and anchor are stored when built and handed over in that order when run executes, so
 * one instance run twice passes the same anchor twice.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

import android.view.View;

/**
 * Runs a UI action taking a child view on OdsRecordProView; the mode selects which one.
 */
public final class ProViewAnchorRunnable implements Runnable {

    public final int mode;
    public final OdsRecordProView view;
    public final View anchor;

    public ProViewAnchorRunnable(OdsRecordProView view, View anchor, int mode) {
        this.mode = mode;
        this.view = view;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View anchor = this.anchor;
        OdsRecordProView view = this.view;
        switch (mode) {
            case 0:
                OdsRecordProView.setBottomCustomViewOnUi(view, anchor);
                return;
            case 1:
                OdsRecordProView.showEstablishmentOnUi(view, anchor);
                return;
            default:
                OdsRecordProView.showCommentOnUi(view, anchor);
                return;
        }
    }
}
