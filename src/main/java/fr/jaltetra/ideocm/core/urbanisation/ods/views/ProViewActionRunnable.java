/*
 * Wraps one of three argument-free OdsRecordProView actions in a Runnable selected by mode. 0
 * calls closeMapFragmentOnUi, 1 calls attachMapCallback, and every other value calls
 * verifyGoogleMapDisplayOnUi, with the stored view as the only argument.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a map-related action on OdsRecordProView; the mode selects which one.
 */
public final class ProViewActionRunnable implements Runnable {

    public final int mode;
    public final OdsRecordProView view;

    public ProViewActionRunnable(OdsRecordProView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OdsRecordProView view = this.view;
        switch (mode) {
            case 0:
                OdsRecordProView.closeMapFragmentOnUi(view);
                return;
            case 1:
                OdsRecordProView.attachMapCallback(view);
                return;
            // Negative modes also fall through to this branch.
            default:
                OdsRecordProView.verifyGoogleMapDisplayOnUi(view);
                return;
        }
    }
}
