/*
 * Runnable that shows a snackbar on an ActiveSessionView. Kind 0 calls showInvalidSnackbar and any
 * other kind calls showValidSnackbar, each given the stored View first and the ActiveSessionView
 * second.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final ActiveSessionView activeSessionView;
    public final View view;

    public ViewRunnable(View view, ActiveSessionView activeSessionView, int i) {
        this.kind = i;
        this.view = view;
        this.activeSessionView = activeSessionView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActiveSessionView activeSessionView = this.activeSessionView;
        View view = this.view;
        switch (i) {
            case 0:
                ActiveSessionView.showInvalidSnackbar(view, activeSessionView);
                return;
            // Only 0 selects the invalid snackbar; 1 or any other value selects the valid one.
            default:
                ActiveSessionView.showValidSnackbar(view, activeSessionView);
                return;
        }
    }
}
