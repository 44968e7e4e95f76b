package fr.jaltetra.ideocm.objective.ribs;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ObjectiveListEventConsumer implements Consumer {

    // Selects which interactor callback accept() invokes
    public final int branch;

    public final ObjectiveListInteractor interactor;

    public ObjectiveListEventConsumer(ObjectiveListInteractor objectiveListInteractor, int i) {
        this.branch = i;
        this.interactor = objectiveListInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.branch;
        ObjectiveListInteractor objectiveListInteractor = this.interactor;
        // Branch 0 casts the event to Pair, and any other branch casts it to String. An object of
        // the wrong type fails with ClassCastException before the interactor is reached.
        switch (i) {
            case 0:
                ObjectiveListInteractor.dispatchAction(objectiveListInteractor, (Pair) obj);
                return;
            default:
                ObjectiveListInteractor.dispatchToolbarAction(objectiveListInteractor, (String) obj);
                return;
        }
    }
}
