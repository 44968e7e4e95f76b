/*
 * Turns a switch's checked change into a call on PPCSActionsFilterView's static handlers. Index 0
 * goes to the blocking handler, and any other index goes to the overdue handler.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter;

import android.widget.CompoundButton;

// Forwards the checked change to the view handler chosen by the index given at construction
public final class PPCSActionsFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final PPCSActionsFilterView view;

    public PPCSActionsFilterCheckedListener(PPCSActionsFilterView view, int position) {
        this.position = position;
        this.view = view;
    }

    /**
     * The isChecked value is passed through unchanged, together with the widget that fired.
     */
    @Override
    public final void onCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
        switch (this.position) {
            case 0:
                PPCSActionsFilterView.onBlockingSwitchChanged(this.view, switchCompat, isChecked);
                break;
            // Every index except 0, such as 1, 5 or -1, goes to the overdue handler.
            default:
                PPCSActionsFilterView.onOverdueSwitchChanged(this.view, switchCompat, isChecked);
        }
    }
}
