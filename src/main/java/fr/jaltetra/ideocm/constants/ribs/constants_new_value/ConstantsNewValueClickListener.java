/*
 * Routes clicks from the new-value screen's controls to static handlers on ConstantsNewValueView,
 * choosing the handler by an integer action fixed at construction, so one listener class serves
 * seven controls.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value;

import android.view.View;

public final class ConstantsNewValueClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 each pick a named handler, and every other value, negative ones included, falls
     * through to onDateSelectionClick.
     */
    public final int action;
    public final ConstantsNewValueView view;

    public ConstantsNewValueClickListener(ConstantsNewValueView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                // Each handler receives the owning view and the View that was clicked.
                ConstantsNewValueView.onValidateClick(this.view, it);
                break;
            case 1:
                ConstantsNewValueView.onChangeDateClick(this.view, it);
                break;
            case 2:
                ConstantsNewValueView.onPreviousDateIconTap(this.view, it);
                break;
            case 3:
                ConstantsNewValueView.onPreviousDateTap(this.view, it);
                break;
            case 4:
                ConstantsNewValueView.onNextDateIconTap(this.view, it);
                break;
            case 5:
                ConstantsNewValueView.onNextDateTap(this.view, it);
                break;
            default:
                ConstantsNewValueView.onDateSelectionClick(this.view, it);
                break;
        }
    }
}
