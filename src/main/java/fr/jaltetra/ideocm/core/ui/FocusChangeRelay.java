/*
 * Focus listener that passes every focus change, with its view and new focus state, straight to
 * UiDisplayerManager.Companion's keyboard handler; it keeps no state.
 */
package fr.jaltetra.ideocm.core.ui;

import android.view.View;

public final class FocusChangeRelay implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        UiDisplayerManager.Companion.onFocusChangeKeyboard(view, hasFocus);
    }
}
