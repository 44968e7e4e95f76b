/*
 * Runs one of four static interactor callbacks when executed as a Runnable, picked by the task id
 * stored at construction; the task carries no other state.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail;

public final class ObjectiveDetailTask implements Runnable {
    // Selects which interactor callback this task runs.
    public final int taskId;
    public final EnrollmentObjectiveDetailInteractor target;

    public ObjectiveDetailTask(EnrollmentObjectiveDetailInteractor enrollmentObjectiveDetailInteractor, int i) {
        this.taskId = i;
        this.target = enrollmentObjectiveDetailInteractor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskId = this.taskId;
        EnrollmentObjectiveDetailInteractor target = this.target;
        // Ids 0, 1 and 2 select runDeferredWork, runDeferredUpdate and handleTempCaseId. Any other
        // value, such as 3 or -1, falls through to handleSurveyUpdate, so a mistyped id runs the
        // survey callback without any error.
        switch (taskId) {
            case 0:
                EnrollmentObjectiveDetailInteractor.runDeferredWork(target);
                return;
            case 1:
                EnrollmentObjectiveDetailInteractor.runDeferredUpdate(target);
                return;
            case 2:
                EnrollmentObjectiveDetailInteractor$manageSurveyObjective$1$listener$1$onDone$tempCaseIdCb$1.handleTempCaseId(target);
                return;
            default:
                EnrollmentObjectiveDetailInteractor$surveyListener$1.handleSurveyUpdate(target);
                return;
        }
    }
}
