/*
 * Click listener for the filter view that calls one of three static button handlers, chosen by
 * kind, passing the stored view and the clicked view.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter;

import android.view.View;

/** Shared click listener for the filter view; kind selects which button handler runs. */
public final class WorkListFilterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                WorkListFilterView.onCoordinateSwitchClick(this.view, v);
                return;
            case 1:
                WorkListFilterView.onValidateClick(this.view, v);
                return;
            // Every kind other than 0 and 1, including negative values, runs the reinit handler.
            default:
                WorkListFilterView.onReinitClick(this.view, v);
                return;
        }
    }

    public final WorkListFilterView view;
    public final int kind;

    public WorkListFilterClickListener(WorkListFilterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
