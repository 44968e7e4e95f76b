/*
 * Sends a click to ChoicePickerView's validate handler when kind is 0 and to its clear handler
 * otherwise, passing the stored picker view and the clicked view.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs;

import android.view.View;

public final class ChoicePickerViewClickListener implements View.OnClickListener {
    // 0 selects the first handler, any other value the second one
    public final int kind;
    public final ChoicePickerView view;

    public ChoicePickerViewClickListener(ChoicePickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            ChoicePickerView.onValidateButtonClick(view, v);
        } else {
            ChoicePickerView.onClearButtonClick(view, v);
        }
    }
}
