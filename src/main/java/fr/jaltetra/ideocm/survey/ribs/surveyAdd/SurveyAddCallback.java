/*
 * Routes one event to one of three static SurveyAddInteractor handlers, chosen by the kind fixed
 * at construction, so one class can serve as the Consumer for several streams.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class SurveyAddCallback implements Consumer {
    public final int kind;
    public final SurveyAddInteractor interactor;

    public SurveyAddCallback(SurveyAddInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        // kind selects which interactor handler receives the event
        if (this.kind != 0) {
            // Kind 1 goes to handleViewActionEvent; any other non-zero value, for example 2 or -1,
            // goes to handleActionEvent.
            if (this.kind != 1) {
                SurveyAddInteractor.handleActionEvent(this.interactor, (Pair) obj);
            } else {
                SurveyAddInteractor.handleViewActionEvent(this.interactor, (Pair) obj);
            }
        } else {
            // Kind 0 expects a BackPressManager; any other object fails the cast with a
            // ClassCastException.
            SurveyAddInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager) obj);
        }
    }
}
