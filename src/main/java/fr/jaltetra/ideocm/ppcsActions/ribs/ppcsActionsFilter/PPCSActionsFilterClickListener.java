/*
 * Dispatches a click to one of five static handlers on PPCSActionsFilterView by a fixed index:
 * reset, validate, and the realized, unrealized and waiting chips. This lets one listener class
 * serve all these widgets.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter;

import android.view.View;

// Forwards the click to the view handler chosen by the index given at construction
public final class PPCSActionsFilterClickListener implements View.OnClickListener {

    public final int position;
    public final PPCSActionsFilterView view;

    public PPCSActionsFilterClickListener(PPCSActionsFilterView view, int position) {
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0:
                PPCSActionsFilterView.onResetButtonClicked(this.view, v);
                break;
            case 1:
                PPCSActionsFilterView.onValidateButtonClicked(this.view, v);
                break;
            case 2:
                PPCSActionsFilterView.onRealizedChipClicked(this.view, v);
                break;
            case 3:
                PPCSActionsFilterView.onUnrealizedChipClicked(this.view, v);
                break;
            // Any index outside 0 to 3, such as 4, 9 or -1, lands on the waiting chip handler.
            default:
                PPCSActionsFilterView.onWaitingChipClicked(this.view, v);
        }
    }
}
