/*
 * Forwards a click to one of two static ObjectiveListView handlers, passing the list view, the
 * PrimaryObjectiveView bound at construction and the clicked View.
 */
package fr.jaltetra.ideocm.objective.ribs;

import android.view.View;

import fr.jaltetra.ideocm.objective.views.PrimaryObjectiveView;

public final class ObjectiveViewClickListener implements View.OnClickListener {

    // Selects which view click handler onClick() invokes
    public final int branch;

    public final ObjectiveListView view;

    /**
     * The objective card this listener was created for. The field is final, so the reference stays
     * fixed for the listener's lifetime.
     */
    public final PrimaryObjectiveView objectiveView;

    public ObjectiveViewClickListener(ObjectiveListView objectiveListView, PrimaryObjectiveView primaryObjectiveView, int i) {
        this.branch = i;
        this.view = objectiveListView;
        this.objectiveView = primaryObjectiveView;
    }

    @Override
    public final void onClick(View view2) {
        int i = this.branch;
        PrimaryObjectiveView primaryObjectiveView = this.objectiveView;
        ObjectiveListView objectiveListView = this.view;
        // Only 0 selects the new-value handler. All other values, for example 1, go to the
        // card-click handler.
        switch (i) {
            case 0:
                ObjectiveListView.onNewValueClick2(objectiveListView, primaryObjectiveView, view2);
                return;
            default:
                ObjectiveListView.onObjectiveCardClick2(objectiveListView, primaryObjectiveView, view2);
                return;
        }
    }
}
