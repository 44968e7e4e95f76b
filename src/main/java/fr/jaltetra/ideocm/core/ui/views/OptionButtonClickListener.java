/*
 * Click listener for an OptionButtonView: kind 0 calls its icon handler, and any other value calls
 * its validate handler. Unlike the neighbouring listeners, it calls instance methods on the stored
 * view.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class OptionButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final OptionButtonView optionButtonView;

    public OptionButtonClickListener(OptionButtonView view, int kind) {
        this.kind = kind;
        this.optionButtonView = view;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: optionButtonView.handleIconClick(view); break;
            default: optionButtonView.handleValidateClick(view); break;
        }
    }
}
