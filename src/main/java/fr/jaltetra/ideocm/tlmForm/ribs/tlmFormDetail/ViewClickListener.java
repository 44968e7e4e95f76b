/*
 * Lets one OnClickListener class serve three click handlers by pairing the TLMFormDetailView with
 * an int selector and forwarding both the view and the clicked View.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.view.View;

// Forwards a click to one of the view's static handlers, chosen by kind.
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final TLMFormDetailView view;

    public ViewClickListener(TLMFormDetailView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 or 1 goes to onSaveAndQuitClicked.
        switch (kind) {
            case 0: TLMFormDetailView.onPreviousPageClicked(view, v); break;
            case 1: TLMFormDetailView.onNextPageClicked(view, v); break;
            default: TLMFormDetailView.onSaveAndQuitClicked(view, v); break;
        }
    }
}
