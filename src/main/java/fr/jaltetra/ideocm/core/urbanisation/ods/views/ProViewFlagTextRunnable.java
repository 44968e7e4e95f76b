/*
 * Wraps one of two OdsRecordProView helpers taking a flag and a label. The mode is not a parameter
 * but is fixed by which constructor runs, so argument order alone picks the action.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a flag-and-label UI action on OdsRecordProView; the constructor used selects which one.
 */
public final class ProViewFlagTextRunnable implements Runnable {

    public final int mode;
    public final OdsRecordProView view;
    public final boolean flag;
    public final String label;

    /**
     * Putting the view first selects mode 0, which calls showProLinksOnUi.
     */
    public ProViewFlagTextRunnable(OdsRecordProView view, boolean flag, String label) {
        this.mode = 0;
        this.view = view;
        this.flag = flag;
        this.label = label;
    }

    /**
     * Putting the flag first selects mode 1, which calls setSelectButtonOnUi. Swapping the first
     * two arguments still compiles but silently swaps the action.
     */
    public ProViewFlagTextRunnable(boolean flag, OdsRecordProView view, String label) {
        this.mode = 1;
        this.flag = flag;
        this.view = view;
        this.label = label;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OdsRecordProView view = this.view;
        String label = this.label;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                OdsRecordProView.showProLinksOnUi(view, flag, label);
                return;
            default:
                OdsRecordProView.setSelectButtonOnUi(view, flag, label);
                return;
        }
    }
}
