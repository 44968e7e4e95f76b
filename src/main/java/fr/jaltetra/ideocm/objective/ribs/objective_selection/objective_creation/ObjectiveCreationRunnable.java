/*
 * Dispatches to one of six static ObjectiveCreationInteractor actions, chosen by an integer fixed
 * at construction. The actions are three progress displays (linked plan, post, remove) and three
 * operations (post a new objective, linked plan, remove an objective). This lets a single Runnable
 * class stand in for each action.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

public final class ObjectiveCreationRunnable implements Runnable {
    public final int id;
    public final ObjectiveCreationInteractor interactor;

    public ObjectiveCreationRunnable(ObjectiveCreationInteractor interactor, int i) {
        this.id = i;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 select, in order, linked-plan progress, post progress, posting, remove
        // progress and linked plan. Any other id, such as 5 or -1, runs runRemoveObjective.
        switch (this.id) {
            case 0:
                ObjectiveCreationInteractor.showLinkedPlanProgress(this.interactor);
                return;
            case 1:
                ObjectiveCreationInteractor.showPostProgress(this.interactor);
                return;
            case 2:
                ObjectiveCreationInteractor.runPostNewObjective(this.interactor);
                return;
            case 3:
                ObjectiveCreationInteractor.showRemoveProgress(this.interactor);
                return;
            case 4:
                ObjectiveCreationInteractor.runLinkedPlan(this.interactor);
                return;
            default:
                ObjectiveCreationInteractor.runRemoveObjective(this.interactor);
                return;
        }
    }
}
