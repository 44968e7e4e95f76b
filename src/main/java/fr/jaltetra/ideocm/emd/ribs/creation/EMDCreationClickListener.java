/*
 * One listener class serves both buttons of the creation view, and the clicked View is passed on
 * to the chosen handler.
 */
package fr.jaltetra.ideocm.emd.ribs.creation;

import android.view.View;

// Dispatches clicks to one of the view's two button handlers, selected by id.
public final class EMDCreationClickListener implements View.OnClickListener {
    /**
     * 0 selects the create-new handler; any other value, negative included, selects duplicate.
     */
    public final int id;
    public final EMDCreationView creationView;

    public EMDCreationClickListener(EMDCreationView eMDCreationView, int i) {
        this.id = i;
        this.creationView = eMDCreationView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        EMDCreationView eMDCreationView = this.creationView;
        switch (i) {
            case 0:
                EMDCreationView.onCreateNewClicked(eMDCreationView, view);
                return;
            default:
                EMDCreationView.onDuplicateClicked(eMDCreationView, view);
                return;
        }
    }
}
