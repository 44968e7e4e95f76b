/*
 * Routes a click to one of two static handlers on TLMRecipientsSearchView, chosen by an integer
 * fixed at construction.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch;

import android.view.View;

public final class TLMRecipientsSearchClickListener implements View.OnClickListener {
    // 0 runs handleSearchClick, any other value runs handleReduceClick

    public final int clickAction;
    public final TLMRecipientsSearchView view;

    public TLMRecipientsSearchClickListener(TLMRecipientsSearchView view, int clickAction) {
        this.clickAction = clickAction;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        TLMRecipientsSearchView searchView = this.view;
        switch (i) {
            case 0:
                // The handler receives both the search view stored in this listener and the
                // Android View that was clicked.
                TLMRecipientsSearchView.handleSearchClick(searchView, view);
                return;
            default:
                TLMRecipientsSearchView.handleReduceClick(searchView, view);
        }
    }
}
