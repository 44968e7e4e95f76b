/*
 * Routes screen events to one of four ObjectiveListRouter handlers, chosen by the branch number
 * fixed at construction, for use as an RxJava Consumer.
 */
package fr.jaltetra.ideocm.objective.ribs;

import io.reactivex.functions.Consumer;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

public final class ObjectiveListRouterConsumer implements Consumer {

    // Selects which router handler accept() invokes
    public final int branch;

    public final ObjectiveListRouter router;

    public ObjectiveListRouterConsumer(ObjectiveListRouter objectiveListRouter, int i) {
        this.branch = i;
        this.router = objectiveListRouter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        ObjectiveListRouter objectiveListRouter = this.router;
        // 0 goes to objective detail, 1 to objective selection, 2 to objective creation, and any
        // other value, such as 3 or 9, to survey detail. Each branch casts to ScreenEvent, which
        // throws ClassCastException on any other type.
        switch (i) {
            case 0:
                ObjectiveListRouter.handleObjectiveDetailEvent(objectiveListRouter, (ScreenEvent) obj);
                return;
            case 1:
                ObjectiveListRouter.handleObjectiveSelectionEvent(objectiveListRouter, (ScreenEvent) obj);
                return;
            case 2:
                ObjectiveListRouter.handleObjectiveCreationEvent(objectiveListRouter, (ScreenEvent) obj);
                return;
            default:
                ObjectiveListRouter.handleSurveyDetailEvent(objectiveListRouter, (ScreenEvent) obj);
                return;
        }
    }
}
