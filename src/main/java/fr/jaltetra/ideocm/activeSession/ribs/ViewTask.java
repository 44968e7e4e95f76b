/*
 * Runnable that performs one ActiveSessionView update chosen by kind: 0 runs applyConfigTheme, 1
 * showSuccessToast, 2 showAppBarHideIcon, 3 refreshToolbar, and anything else showRibSection.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

public final class ViewTask implements Runnable {
    public final ActiveSessionView activeSessionView;
    /**
     * Fixed at construction, so a given instance runs the same action every time.
     */
    public final int kind;

    public ViewTask(ActiveSessionView activeSessionView, int i) {
        this.kind = i;
        this.activeSessionView = activeSessionView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActiveSessionView activeSessionView = this.activeSessionView;
        switch (i) {
            case 0:
                ActiveSessionView.applyConfigTheme(activeSessionView);
                return;
            case 1:
                ActiveSessionView.showSuccessToast(activeSessionView);
                return;
            case 2:
                ActiveSessionView.showAppBarHideIcon(activeSessionView);
                return;
            case 3:
                ActiveSessionView.refreshToolbar(activeSessionView);
                return;
            // Kind 4, and any value outside 0 to 3, reaches showRibSection.
            default:
                ActiveSessionView.showRibSection(activeSessionView);
                return;
        }
    }
}
