/*
 * Forwards clicks from any View to one of two static handlers on RequestConciliationView, chosen
 * by the integer given at construction.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs;

import android.view.View;

public final class RequestConciliationClickListener implements View.OnClickListener {

    public final int index;
    public final RequestConciliationView view;

    public RequestConciliationClickListener(RequestConciliationView view, int i) {
        this.index = i;
        this.view = view;
    }

    // Dispatches the click to the view handler selected by index.
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RequestConciliationView.onBackClicked(this.view, view);
                return;
            // Every index except 0 reaches onOtherClicked, so indices 1 and 7 behave the same.
            default:
                RequestConciliationView.onOtherClicked(this.view, view);
                return;
        }
    }
}
