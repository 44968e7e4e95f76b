/*
 * Wraps one interactor as a Runnable whose caseIndex selects which of four static callbacks run
 * invokes, so one class serves several deferred tasks on the same interactor.
 */
package fr.jaltetra.ideocm.workflow.ribs;

public final class InteractorRunnable implements Runnable {
    public final int caseIndex;
    public final WorkflowProcessInteractor interactor;

    public InteractorRunnable(WorkflowProcessInteractor workflowProcessInteractor, int i) {
        this.caseIndex = i;
        this.interactor = workflowProcessInteractor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        WorkflowProcessInteractor workflowProcessInteractor = this.interactor;
        // Index 0 runs runHandleObjectiveListStep, 1 retryGetNewStep, 2 scrollChildViewIntoView,
        // and any other value, 3 or otherwise, falls to retryFirstStep.
        switch (i) {
            case 0:
                WorkflowProcessInteractor.runHandleObjectiveListStep(workflowProcessInteractor);
                return;
            case 1:
                WorkflowProcessInteractor$getNewStep$1$stepGetter$1.retryGetNewStep(workflowProcessInteractor);
                return;
            case 2:
                WorkflowProcessInteractor$handleObjectiveDetailStep$listener$1.scrollChildViewIntoView(workflowProcessInteractor);
                return;
            default:
                WorkflowProcessInteractor$initFirstStep$1$workflowMetadataInitListener$1$onDone$stepGetter$1.retryFirstStep(workflowProcessInteractor);
                return;
        }
    }
}
