/*
 * Lets one Runnable class run either of two SurveyDetailInteractor device callbacks, chosen by
 * taskId, so a single type can be posted for both.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail;

// Runs the SurveyDetailInteractor device callback selected by taskId
public final class SurveyDetailTask implements Runnable {
    public final int taskId;
    public final SurveyDetailInteractor interactor;

    public SurveyDetailTask(SurveyDetailInteractor surveyDetailInteractor, int taskId) {
        this.taskId = taskId;
        this.interactor = surveyDetailInteractor;
    }

    @Override
    public final void run() {
        // taskId 0 attaches the tensiometer. Every other value, not just 1, runs the balance
        // attach.
        switch (this.taskId) {
            case 0:
                SurveyDetailInteractor.attachTensiometerDevice$lambda$8(this.interactor);
                return;
            default:
                SurveyDetailInteractor.attachBalanceDevice$lambda$7(this.interactor);
                return;
        }
    }
}
