/*
 * Runnable that defers one of two button theming calls on UiThemeManager.Companion. The int kind
 * is fixed at construction and picks the call. The flag and button captured in the constructor are
 * passed on unchanged when run() executes.
 */
package fr.jaltetra.ideocm.core.ui;

import android.widget.Button;

public final class ButtonThemeRunnable implements Runnable {

    public final int kind;
    public final boolean enuBoolean;
    public final Button view;

    public ButtonThemeRunnable(boolean flag, Button button, int kind) {
        this.kind = kind;
        this.enuBoolean = flag;
        this.view = button;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Button button = this.view;
        boolean flag = this.enuBoolean;
        // Kind 0 selects the disable-button styling. Every other value, negatives included, falls
        // to the default main-button styling.
        switch (kind) {
            case 0:
                UiThemeManager.Companion.runApplyDisableButton(flag, button);
                break;
            default:
                UiThemeManager.Companion.runApplyDefaultMainButton(flag, button);
                break;
        }
    }
}
