/*
 * Turns a click into a call on one of PPCSActionDetailView's static handlers. The fixed index
 * picks the realized filter, unrealized filter, waiting filter or save handler, so one listener
 * class can serve several widgets.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail;

import android.view.View;

// Forwards the click to the view handler chosen by the index given at construction
public final class PPCSActionDetailClickListener implements View.OnClickListener {

    public final int position;
    public final PPCSActionDetailView view;

    public PPCSActionDetailClickListener(PPCSActionDetailView view, int position) {
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0:
                PPCSActionDetailView.onRealizedFilterClick(this.view, v);
                break;
            case 1:
                PPCSActionDetailView.onUnrealizedFilterClick(this.view, v);
                break;
            case 2:
                PPCSActionDetailView.onWaitingFilterClick(this.view, v);
                break;
            // Any index other than 0, 1 or 2 lands here, so 3, 7 or -1 all trigger save.
            default:
                PPCSActionDetailView.onSaveClick(this.view, v);
        }
    }
}
