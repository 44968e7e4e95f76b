/*
 * Runnable that captures an interactor and an action code at construction and, when run, calls one
 * static method on ObjectiveSelectionInteractor chosen by that code.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection;

/**
 * Runs one of the interactor's deferred actions, chosen by {@code action}.
 */
public final class ObjectiveSelectionTask implements Runnable {

    public final int action;

    public final ObjectiveSelectionInteractor interactor;

    public ObjectiveSelectionTask(ObjectiveSelectionInteractor objectiveSelectionInteractor, int i) {
        this.action = i;
        this.interactor = objectiveSelectionInteractor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ObjectiveSelectionInteractor objectiveSelectionInteractor = this.interactor;
        switch (i) {
            case 0:
                ObjectiveSelectionInteractor.refreshView(objectiveSelectionInteractor);
                return;
            case 1:
                ObjectiveSelectionInteractor.updateSelection(objectiveSelectionInteractor);
                return;
            // Every code other than 0 and 1, for example 2 or -1, falls through to closeSelection.
            default:
                ObjectiveSelectionInteractor.closeSelection(objectiveSelectionInteractor);
                return;
        }
    }
}
