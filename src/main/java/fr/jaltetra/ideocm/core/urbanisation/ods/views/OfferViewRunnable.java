/*
 * Wraps one of four static OdsRecordOfferView actions in a Runnable keyed by mode. Modes 0 to 2
 * clear the bottom custom view, init the offer photo and run the map-fragment-ready step. The
 * stored view is passed unchanged to whichever helper is chosen.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a UI action on OdsRecordOfferView; the mode selects which one.
 */
public final class OfferViewRunnable implements Runnable {

    public final int mode;
    public final OdsRecordOfferView view;

    public OfferViewRunnable(OdsRecordOfferView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OdsRecordOfferView view = this.view;
        switch (mode) {
            case 0:
                OdsRecordOfferView.runClearBottomCustomView(view);
                return;
            case 1:
                OdsRecordOfferView.runInitOfferPhoto(view);
                return;
            case 2:
                OdsRecordOfferView.runMapFragmentReady(view);
                return;
            // Mode 3 and any unlisted value, negative ones included, run the map display check.
            default:
                OdsRecordOfferView.runVerifyGoogleMapDisplay(view);
                return;
        }
    }
}
