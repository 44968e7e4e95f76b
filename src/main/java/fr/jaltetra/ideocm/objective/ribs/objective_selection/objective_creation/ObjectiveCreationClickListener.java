/*
 * Forwards a click to one of four static handlers on ObjectiveCreationView, chosen by an integer
 * fixed at construction. The clicked View is passed through unchanged.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

import android.view.View;

public final class ObjectiveCreationClickListener implements View.OnClickListener {
    public final int id;
    public final ObjectiveCreationView objectiveCreationView;

    /**
     * The view comes before the id; the id selects the handler.
     */
    public ObjectiveCreationClickListener(ObjectiveCreationView objectiveCreationView, int i) {
        this.id = i;
        this.objectiveCreationView = objectiveCreationView;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 map to the second, fourth and third handlers. Any other value, such as 3
        // or -1, falls to the first handler. For example, id 1 calls onFourthActionClick.
        switch (this.id) {
            case 0:
                ObjectiveCreationView.onSecondActionClick(this.objectiveCreationView, view);
                return;
            case 1:
                ObjectiveCreationView.onFourthActionClick(this.objectiveCreationView, view);
                return;
            case 2:
                ObjectiveCreationView.onThirdActionClick(this.objectiveCreationView, view);
                return;
            default:
                ObjectiveCreationView.onFirstActionClick(this.objectiveCreationView, view);
                return;
        }
    }
}
