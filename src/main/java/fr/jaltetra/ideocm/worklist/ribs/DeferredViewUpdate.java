/*
 * Runnable that, when run, passes its visible flag to one of two static view updates: kind 0
 * targets the work list's top loader, and any other kind targets the wound photo form's
 * patient-code error.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormView;

/** Shared runnable; kind selects which view update is applied. */
public final class DeferredViewUpdate implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WorkListView.setTopLoaderRefreshing((WorkListView) this.layout, this.visible);
                return;
            // Here layout must be a WoundPhotoFormView, or the cast throws ClassCastException.
            default:
                WoundPhotoFormView.showPatientCodeError((WoundPhotoFormView) this.layout, this.visible);
                return;
        }
    }

    public final ConstraintLayout layout;
    public final boolean visible;
    public final int kind;

    public DeferredViewUpdate(ConstraintLayout layout, boolean visible, int kind) {
        this.layout = layout;
        this.visible = visible;
        this.kind = kind;
    }
}
