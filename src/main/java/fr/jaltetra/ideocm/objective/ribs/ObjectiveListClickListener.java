/*
 * Holds a list view, a Triple action and a branch number. On a click it forwards the view, the
 * action and the clicked View to one of two static handlers on ObjectiveListView.
 */
package fr.jaltetra.ideocm.objective.ribs;

import android.view.View;

import kotlin.Triple;

public final class ObjectiveListClickListener implements View.OnClickListener {

    // Selects which view click handler onClick() invokes
    public final int branch;

    public final ObjectiveListView view;

    public final Triple action;

    public ObjectiveListClickListener(ObjectiveListView objectiveListView, Triple objectiveListAction, int i) {
        this.branch = i;
        this.view = objectiveListView;
        this.action = objectiveListAction;
    }

    @Override
    public final void onClick(View view2) {
        int i = this.branch;
        Triple objectiveListAction = this.action;
        ObjectiveListView objectiveListView = this.view;
        // Only 0 picks the restart handler. Every other value, for example 1 or 5, falls through
        // to the new-objective handler.
        switch (i) {
            case 0:
                ObjectiveListView.onRestartClick(objectiveListView, objectiveListAction, view2);
                return;
            default:
                ObjectiveListView.onNewObjectiveClick2(objectiveListView, objectiveListAction, view2);
                return;
        }
    }
}
