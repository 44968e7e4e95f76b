/*
 * Routes a click on a child view to a static handler on one of three ODS view groups, chosen by
 * the integer mode fixed at construction. The stored group is cast to the type that mode expects,
 * so a mismatched group and mode pair throws ClassCastException only when the click happens.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Click listener shared by several ODS views; the mode selects which view handles the click.
 */
public final class GroupClickListener implements View.OnClickListener {

    public final int mode;
    public final ViewGroup group;

    public GroupClickListener(ViewGroup group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ViewGroup group = this.group;
        // Mode 0 goes to the offer-pro list and mode 1 to the offer view.
        switch (mode) {
            case 0:
                OdsRecordOfferProList.onItemClick((OdsRecordOfferProList) group, view);
                return;
            case 1:
                OdsRecordOfferView.runInitListener((OdsRecordOfferView) group, view);
                return;
            // Any mode other than 0 or 1, negative values included, ends up on OdsRecordProView.
            default:
                OdsRecordProView.initListenerOnUi((OdsRecordProView) group, view);
                return;
        }
    }
}
