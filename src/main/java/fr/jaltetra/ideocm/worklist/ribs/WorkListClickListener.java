/*
 * Click listener that sends each click, with the clicked view, to one of two static handlers
 * chosen by kind, along with the target and payload given at construction.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import android.view.View;

import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase;
import fr.jaltetra.ideocm.wound.managers.CustomSquareViewAdapter;

/** Shared click listener; kind selects which handler receives the click. */
public final class WorkListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be a WorkListInteractor and the payload that listener
                // type, or the casts throw ClassCastException.
                WorkListInteractor.onFloatingButtonClicked((WorkListInteractor) this.target, (WorkListInteractor$initFloatingButtonAction$patientCaseFileCreationListener$1) this.payload, v);
                return;
            // Any non-zero kind runs the wound item handler.
            default:
                CustomSquareViewAdapter.WoundViewHolder.onItemClick((CustomSquareViewAdapter.SquareItemListener) this.target, (WoundPhotoObject_Couchbase) this.payload, v);
                return;
        }
    }

    public final int kind;
    public final Object payload;
    public final Object target;

    public WorkListClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
