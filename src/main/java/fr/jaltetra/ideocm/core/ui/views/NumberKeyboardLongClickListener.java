/*
 * Handles long presses on the keypad's two delete controls. Kind 0 goes to the delete layout, and
 * any other value goes to the delete button. The codes differ from the click listener, where the
 * delete layout is the default case.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class NumberKeyboardLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final CustomNumberKeyboardView keyboardView;

    public NumberKeyboardLongClickListener(CustomNumberKeyboardView view, int kind) {
        this.kind = kind;
        this.keyboardView = view;
    }

    @Override
    public boolean onLongClick(View view) {
        // The handler's boolean is returned to report whether the long press was consumed.
        switch (kind) {
            case 0: return CustomNumberKeyboardView.onDeleteLayoutLongClicked(keyboardView, view);
            default: return CustomNumberKeyboardView.onDeleteButtonLongClicked(keyboardView, view);
        }
    }
}
