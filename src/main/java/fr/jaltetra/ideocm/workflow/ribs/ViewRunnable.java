/*
 * Wraps one view as a Runnable whose caseIndex selects a static view action, letting the action be
 * posted for later execution.
 */
package fr.jaltetra.ideocm.workflow.ribs;

public final class ViewRunnable implements Runnable {
    public final int caseIndex;
    public final WorkflowProcessView view;

    public ViewRunnable(WorkflowProcessView workflowProcessView, int i) {
        this.caseIndex = i;
        this.view = workflowProcessView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        WorkflowProcessView workflowProcessView = this.view;
        // Index 0 applies the disabled master button style, 1 the default style, and any other
        // value resets the scroll position.
        switch (i) {
            case 0:
                WorkflowProcessView.applyDisabledMasterButtonStyle(workflowProcessView);
                return;
            case 1:
                WorkflowProcessView.applyDefaultMasterButtonStyle(workflowProcessView);
                return;
            default:
                WorkflowProcessView.resetScrollPosition(workflowProcessView);
                return;
        }
    }
}
