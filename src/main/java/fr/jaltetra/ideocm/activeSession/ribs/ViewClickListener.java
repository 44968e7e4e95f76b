/*
 * Click listener that holds a Snackbar and, on click, passes it and the clicked view to one of
 * four static handlers picked by kind. Kinds 0 and 1 go to ActiveSessionView's invalid and valid
 * dismiss methods, and kind 2 goes to UiDisplayerManager.Companion.dismissSnackBarOnClick.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager;
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetView;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar handler;

    public ViewClickListener(Snackbar clickHandler, int i) {
        this.kind = i;
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Snackbar clickHandler = this.handler;
        switch (i) {
            case 0:
                ActiveSessionView.dismissInvalidSnackbar(clickHandler, view);
                return;
            case 1:
                ActiveSessionView.dismissValidSnackbar(clickHandler, view);
                return;
            case 2:
                UiDisplayerManager.Companion.dismissSnackBarOnClick(clickHandler, view);
                return;
            // Every kind above 2, and any negative kind, falls through to
            // PasswordResetView.onSnackbarActionClick, so this class also serves snackbars outside
            // the active-session view.
            default:
                PasswordResetView.onSnackbarActionClick(clickHandler, view);
                return;
        }
    }
}
