/*
 * Routes clicks to one of four static handlers on AccueilConnexionView, selected by the integer
 * fixed at construction. The same class therefore serves several buttons that differ only in their
 * index.
 */
package fr.jaltetra.ideocm.connection.ribs;

import android.view.View;

public final class AccueilConnexionClickListener implements View.OnClickListener {

    public final int index;
    public final AccueilConnexionView view;

    public AccueilConnexionClickListener(AccueilConnexionView view, int i) {
       this.index = i;
       this.view = view;
    }

    // Dispatches the click to the view handler selected by index.
    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                AccueilConnexionView.onConnection1Click(this.view, v);
                return;
            case 1:
                AccueilConnexionView.onSecondaryConnectionClick(this.view, v);
                return;
            case 2:
                AccueilConnexionView.onOtherConnectionClick(this.view, v);
                return;
            // Any index other than 0, 1 or 2, including negative values, falls through to the
            // default connection handler.
            default:
                AccueilConnexionView.onDefaultConnectionClick(this.view, v);
                return;
        }
    }
}
