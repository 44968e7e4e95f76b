/*
 * Lets one listener class serve two buttons of the filter view. The kind chosen at construction
 * decides which static handler on TLMWorklistFilterView a click calls.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter;

import android.view.View;

public final class TLMWorklistFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final TLMWorklistFilterView view;

    public TLMWorklistFilterClickListener(TLMWorklistFilterView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the reset handler, and any other value runs the selection-done handler, so
        // kind 1 and kind 7 behave alike. Each handler receives the filter view and the clicked
        // view.
        switch(this.kind) {
            case 0:
                TLMWorklistFilterView.onReinitFilterClicked(this.view, view);
                break;
            default:
                TLMWorklistFilterView.onSelectionDoneClicked(this.view, view);
        }

    }
}
