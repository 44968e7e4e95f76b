/*
 * Maps one Android click callback onto one of three static handlers on the search-and-result view,
 * so a single class can serve several buttons. The id given at construction picks the handler and
 * stays fixed for the listener's life.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import android.view.View;

// Forwards clicks to the view handler selected by id.
public final class TLMRecipientsSearchAndResultClickListener implements View.OnClickListener {
    public final int id;
    public final TLMRecipientsSearchAndResultView view;

    public TLMRecipientsSearchAndResultClickListener(TLMRecipientsSearchAndResultView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        switch (this.id) {
            case 0:
                TLMRecipientsSearchAndResultView.onModifySearchClick(this.view, clicked);
                return;
            case 1:
                TLMRecipientsSearchAndResultView.onValidateSelectionClick(this.view, clicked);
                return;
            // Every id other than 0 or 1, negatives included, lands on the cancel handler, so an
            // unexpected id cancels instead of throwing.
            default:
                TLMRecipientsSearchAndResultView.onCancelClick(this.view, clicked);
                return;
        }
    }
}
