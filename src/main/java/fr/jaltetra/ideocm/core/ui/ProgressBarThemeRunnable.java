/*
 * Runnable that defers colouring a progress bar through UiThemeManager.Companion, passing on the
 * Integer value and progress bar captured at construction.
 */
package fr.jaltetra.ideocm.core.ui;

import android.widget.ProgressBar;

public final class ProgressBarThemeRunnable implements Runnable {

    public final int kind;
    public final Integer value;
    public final ProgressBar progressBar;

    public ProgressBarThemeRunnable(Integer value, ProgressBar progressBar, int kind) {
        this.kind = kind;
        this.value = value;
        this.progressBar = progressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ProgressBar progressBar = this.progressBar;
        Integer value = this.value;
        // Kind 0 uses the in-dialog variant, and any other value uses the default progress bar
        // colouring.
        switch (kind) {
            case 0:
                UiThemeManager.Companion.runApplyDefaultProgressBarColorIntoDialog(value, progressBar);
                break;
            default:
                UiThemeManager.Companion.runApplyDefaultProgressBarColor(value, progressBar);
                break;
        }
    }
}
