/*
 * Maps each key of a CustomNumberKeyboardView to its click handler through one integer code, so a
 * single listener class serves the whole keypad. Codes 0 to 9 match the digit keys, 10 is the
 * decimal point and 11 is the delete button. Any other code, such as 12 or -1, reaches the
 * delete-layout handler.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class NumberKeyboardClickListener implements View.OnClickListener {

    public final int kind;
    public final CustomNumberKeyboardView keyboardView;

    public NumberKeyboardClickListener(CustomNumberKeyboardView view, int kind) {
        this.kind = kind;
        this.keyboardView = view;
    }

    @Override
    public void onClick(View view) {
        // A digit key's code equals its digit. For example, a listener built with kind 7 calls
        // onKey7Clicked. Codes 10 and above are the non-digit controls.
        switch (kind) {
            case 0: CustomNumberKeyboardView.onKey0Clicked(keyboardView, view); break;
            case 1: CustomNumberKeyboardView.onKey1Clicked(keyboardView, view); break;
            case 2: CustomNumberKeyboardView.onKey2Clicked(keyboardView, view); break;
            case 3: CustomNumberKeyboardView.onKey3Clicked(keyboardView, view); break;
            case 4: CustomNumberKeyboardView.onKey4Clicked(keyboardView, view); break;
            case 5: CustomNumberKeyboardView.onKey5Clicked(keyboardView, view); break;
            case 6: CustomNumberKeyboardView.onKey6Clicked(keyboardView, view); break;
            case 7: CustomNumberKeyboardView.onKey7Clicked(keyboardView, view); break;
            case 8: CustomNumberKeyboardView.onKey8Clicked(keyboardView, view); break;
            case 9: CustomNumberKeyboardView.onKey9Clicked(keyboardView, view); break;
            case 10: CustomNumberKeyboardView.onDotClicked(keyboardView, view); break;
            case 11: CustomNumberKeyboardView.onDeleteButtonClicked(keyboardView, view); break;
            default: CustomNumberKeyboardView.onDeleteLayoutClicked(keyboardView, view); break;
        }
    }
}
