/*
 * Forwards values emitted by an RxJava stream to one of two static callbacks on
 * EnrollmentObjectiveDetailInteractor, chosen by the id fixed at construction.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail;

import io.reactivex.functions.Consumer;

import kotlin.ActionEvent;
import kotlin.Unit;

public final class ObjectiveDetailConsumer implements Consumer {
    // Selects which interactor callback this consumer forwards to.
    public final int actionId;
    public final EnrollmentObjectiveDetailInteractor target;

    public ObjectiveDetailConsumer(EnrollmentObjectiveDetailInteractor enrollmentObjectiveDetailInteractor, int i) {
        this.actionId = i;
        this.target = enrollmentObjectiveDetailInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int actionId = this.actionId;
        EnrollmentObjectiveDetailInteractor target = this.target;
        // Only id 0 routes to handleActionEvent, with the value cast to ActionEvent. Every other
        // id, negatives included, casts the value to Unit, so a value of the wrong type throws
        // ClassCastException.
        switch (actionId) {
            case 0:
                EnrollmentObjectiveDetailInteractor.handleActionEvent(target, (ActionEvent) obj);
                return;
            default:
                EnrollmentObjectiveDetailInteractor.handleUnitEvent(target, (Unit) obj);
                return;
        }
    }
}
