/*
 * Runnable that defers one of six text view theming calls on UiThemeManager.Companion. The call is
 * chosen by the kind given at construction and applied to the captured text view when run()
 * executes.
 */
package fr.jaltetra.ideocm.core.ui;

import android.widget.TextView;

public final class TextViewThemeRunnable implements Runnable {

    public final int kind;
    public final TextView view;

    public TextViewThemeRunnable(TextView textView, int kind) {
        this.kind = kind;
        this.view = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = this.view;
        // Kind 0 applies the secondary colour, 1 the third text colour, 2 the error info style, 3
        // the link button colour and 4 the main text colour. Any other value, such as 5 or -1,
        // falls to the title colour.
        switch (this.kind) {
            case 0:
                UiThemeManager.Companion.runApplySecondaryColorText(textView);
                break;
            case 1:
                UiThemeManager.Companion.runApplyThirdTextColorText(textView);
                break;
            case 2:
                UiThemeManager.Companion.runApplyDefaultErrorInfo(textView);
                break;
            case 3:
                UiThemeManager.Companion.runApplyLinkButtonTextColor(textView);
                break;
            case 4:
                UiThemeManager.Companion.runApplyMainTextColorText(textView);
                break;
            default:
                UiThemeManager.Companion.runApplyTitleTextColor(textView);
                break;
        }
    }
}
