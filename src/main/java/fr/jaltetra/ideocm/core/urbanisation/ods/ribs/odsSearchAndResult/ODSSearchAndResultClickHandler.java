/*
 * Adapts one ODSSearchAndResultView to View.OnClickListener. An integer kind chooses which of
 * three static view handlers receives the view and the clicked View.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import android.view.View;

public final class ODSSearchAndResultClickHandler implements View.OnClickListener {
    /**
     * 0 selects onOutsideSearchClick and 1 selects onModifySearchClick. Any other value, negative
     * included, selects onRedirectionClick. The value is fixed at construction.
     */
    public final int kind;
    public final ODSSearchAndResultView view;

    public ODSSearchAndResultClickHandler(ODSSearchAndResultView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // Routes the click to the view handler selected by kind.
    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                ODSSearchAndResultView.onOutsideSearchClick((ODSSearchAndResultView) this.view, it);
                return;
            }
            case 1: {
                ODSSearchAndResultView.onModifySearchClick((ODSSearchAndResultView) this.view, it);
                return;
            }
            default: {
                ODSSearchAndResultView.onRedirectionClick((ODSSearchAndResultView) this.view, it);
            }
        }
    }
}
