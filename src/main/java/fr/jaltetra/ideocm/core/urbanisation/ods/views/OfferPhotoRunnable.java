/*
 * Wraps one of two photo actions on an OdsRecordOfferPhotoView as a Runnable. Mode 0 calls
 * hidePhoto on the setPhoto helper class, and any other mode calls initViewFor.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a photo action on OdsRecordOfferPhotoView; the mode selects which one.
 */
public final class OfferPhotoRunnable implements Runnable {

    public final int mode;
    public final OdsRecordOfferPhotoView view;

    public OfferPhotoRunnable(OdsRecordOfferPhotoView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OdsRecordOfferPhotoView view = this.view;
        switch (mode) {
            case 0:
                OdsRecordOfferPhotoView$setPhoto$1.hidePhoto(view);
                return;
            // Every nonzero mode, negative ones too, takes this branch.
            default:
                OdsRecordOfferPhotoView.initViewFor(view);
                return;
        }
    }
}
