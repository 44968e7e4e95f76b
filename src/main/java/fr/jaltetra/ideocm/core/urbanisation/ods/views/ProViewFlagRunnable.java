/*
 * Wraps one of four boolean-taking OdsRecordProView helpers in a Runnable chosen by mode, passing
 * the stored flag unchanged to that helper.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a visibility toggle on OdsRecordProView; the mode selects which one.
 */
public final class ProViewFlagRunnable implements Runnable {

    public final int mode;
    public final OdsRecordProView view;
    public final boolean flag;

    /**
     * This two-argument form always uses mode 0, which calls showSelectButtonOnUi.
     */
    public ProViewFlagRunnable(OdsRecordProView view, boolean flag) {
        this.mode = 0;
        this.view = view;
        this.flag = flag;
    }

    /**
     * The flag comes first here so this signature differs from the two-argument one. Mode 1 calls
     * hideCoordonnesOnUi, and 2 calls showTopCustomViewOnUi. 3 or any other value calls
     * hideSpecialtiesOnUi.
     */
    public ProViewFlagRunnable(boolean flag, OdsRecordProView view, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        OdsRecordProView view = this.view;
        switch (mode) {
            case 0:
                OdsRecordProView.showSelectButtonOnUi(view, flag);
                return;
            case 1:
                OdsRecordProView.hideCoordonnesOnUi(view, flag);
                return;
            case 2:
                OdsRecordProView.showTopCustomViewOnUi(view, flag);
                return;
            default:
                OdsRecordProView.hideSpecialtiesOnUi(view, flag);
                return;
        }
    }
}
