/*
 * Wraps one of three string setters on OdsRecordProView in a Runnable chosen by mode, passing the
 * stored text as is.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a text update on OdsRecordProView; the mode selects which one.
 */
public final class ProViewTextRunnable implements Runnable {

    public final int mode;
    public final String text;
    public final OdsRecordProView view;

    /**
     * This short form always uses mode 0, which calls setTextJobOnUi.
     */
    public ProViewTextRunnable(OdsRecordProView view, String text) {
        this.mode = 0;
        this.text = text;
        this.view = view;
    }

    /**
     * Mode 1 calls setTextNameOnUi, and 2 or any other value calls setRppsTextOnUi. The view and
     * text come in the same order as in the short form, so only the extra mode separates them.
     */
    public ProViewTextRunnable(OdsRecordProView view, String text, int mode) {
        this.mode = mode;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        OdsRecordProView view = this.view;
        String text = this.text;
        switch (mode) {
            case 0:
                OdsRecordProView.setTextJobOnUi(view, text);
                return;
            case 1:
                OdsRecordProView.setTextNameOnUi(view, text);
                return;
            default:
                OdsRecordProView.setRppsTextOnUi(view, text);
                return;
        }
    }
}
