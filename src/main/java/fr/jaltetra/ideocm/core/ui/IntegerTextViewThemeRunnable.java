/*
 * Runnable that defers one of three text view theming calls on UiThemeManager.Companion. Each call
 * receives the same two Integer values and text view captured at construction, and the int kind
 * selects which call runs.
 */
package fr.jaltetra.ideocm.core.ui;

import android.widget.TextView;

public final class IntegerTextViewThemeRunnable implements Runnable {

    public final int kind;
    public final Integer firstValue;
    public final TextView view;
    public final Integer secondValue;

    public IntegerTextViewThemeRunnable(Integer firstValue, TextView textView, Integer secondValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.view = textView;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Integer firstValue = this.firstValue;
        Integer secondValue = this.secondValue;
        TextView textView = this.view;
        // Kind 0 applies text and background colours, kind 1 the default count indicator style,
        // and any other value the underlined text style. The boxed Integers are passed as given,
        // and nothing here checks them for null.
        switch (kind) {
            case 0:
                UiThemeManager.Companion.runApplyTextAndBackGroundColor(firstValue, textView, secondValue);
                return;
            case 1:
                UiThemeManager.Companion.runApplyDefaultCountIndicator(firstValue, textView, secondValue);
                return;
            default:
                UiThemeManager.Companion.runApplyUnderlinedTextView(firstValue, textView, secondValue);
                return;
        }
    }
}
