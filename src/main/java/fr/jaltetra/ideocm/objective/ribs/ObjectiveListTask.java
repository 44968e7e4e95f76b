/*
 * Runs one of two ObjectiveListInteractor callbacks with a list captured at construction, so the
 * list work can be handed to anything that accepts a Runnable.
 */
package fr.jaltetra.ideocm.objective.ribs;

import java.util.List;

public final class ObjectiveListTask implements Runnable {

    // Selects which interactor callback run() invokes
    public final int branch;

    public final ObjectiveListInteractor interactor;

    public final List list;

    public ObjectiveListTask(ObjectiveListInteractor objectiveListInteractor, List list, int i) {
        this.branch = i;
        this.interactor = objectiveListInteractor;
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.branch;
        List list = this.list;
        ObjectiveListInteractor objectiveListInteractor = this.interactor;
        // Branch 0 presents the list and any other value posts it to the UI. The same list object
        // is passed either way.
        switch (i) {
            case 0:
                ObjectiveListInteractor.presentObjectivesList(objectiveListInteractor, list);
                return;
            default:
                ObjectiveListInteractor.postObjectivesToUi(objectiveListInteractor, list);
                return;
        }
    }
}
