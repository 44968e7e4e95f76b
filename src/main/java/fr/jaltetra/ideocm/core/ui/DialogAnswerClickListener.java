/*
 * Click listener that forwards a dialog button press to UiDisplayerManager.Companion with the
 * captured answer listener and dialog view. Kind 0 routes to the accept handler, and any other
 * kind routes to the checkbox-accept handler.
 */
package fr.jaltetra.ideocm.core.ui;

import android.view.View;

public final class DialogAnswerClickListener implements View.OnClickListener {

    public final int kind;
    public final UiDisplayerManager.DialogAnswerListener listener;
    public final View view;

    public DialogAnswerClickListener(UiDisplayerManager.DialogAnswerListener dialogAnswerListener, View view, int kind) {
        this.kind = kind;
        this.listener = dialogAnswerListener;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        View dialogView = this.view;
        UiDisplayerManager.DialogAnswerListener dialogAnswerListener = this.listener;
        // Both views are passed on: dialogView is the one captured at construction, and view is
        // the one that was actually tapped.
        switch (kind) {
            case 0:
                UiDisplayerManager.Companion.onAcceptDialogClick(dialogAnswerListener, dialogView, view);
                break;
            default:
                UiDisplayerManager.Companion.onCheckBoxDialogAccept(dialogAnswerListener, dialogView, view);
                break;
        }
    }
}
