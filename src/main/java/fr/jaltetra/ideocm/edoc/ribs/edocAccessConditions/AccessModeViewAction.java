/*
 * Wraps one deferred visibility change for an AccessModeView as a Runnable: the constructor
 * captures the Boolean flag, the target view and an action code, and run later passes the flag to
 * one of three view methods chosen by that code.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions;

public final class AccessModeViewAction implements Runnable {
    public final int actionType;
    public final Boolean visible;
    public final AccessModeView view;

    public AccessModeViewAction(Boolean bool, AccessModeView accessModeView, int i) {
        this.actionType = i;
        this.visible = bool;
        this.view = accessModeView;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        AccessModeView accessModeView = this.view;
        Boolean bool = this.visible;
        // actionType selects which visibility update of the view runs.
        switch (i) {
            case 0:
                accessModeView.showPecAccessOption(bool);
                return;
            case 1:
                accessModeView.showEmergencyAccessOption(bool);
                return;
            // Any code other than 0 or 1 lands here, so an unknown code still updates the comment
            // option rather than doing nothing.
            default:
                accessModeView.showAccessReasonAddComment(bool);
                return;
        }
    }
}
