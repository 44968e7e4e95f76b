/*
 * Click listener for a TextSenderView: kind 0 triggers the send handler, and any other value
 * triggers the optional-icon handler.
 */
package fr.jaltetra.ideocm.core.ui.views;

import android.view.View;

public final class TextSenderClickListener implements View.OnClickListener {

    public final int kind;
    public final TextSenderView view;

    public TextSenderClickListener(TextSenderView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // this.view is the owning TextSenderView. The bare view parameter hides that field and
            // is the tapped widget.
            case 0: TextSenderView.handleSendClick(this.view, view);  break;
            default: TextSenderView.handleOptionalIconClick(this.view, view); break;
        }
    }
}
