/*
 * Wraps a string update on an OdsProLinksContainerView in a Runnable. Mode 0 passes the text to
 * runShowErrorMessage, and any other mode passes it to runShowTitle. The text is fixed at
 * construction and passed on as is, null included, so a later change to the source string does not
 * reach the view.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.views;

/**
 * Runs a text action on OdsProLinksContainerView; the mode selects which one.
 */
public final class ProLinksTextRunnable implements Runnable {

    public final int mode;
    public final OdsProLinksContainerView view;
    public final String text;

    public ProLinksTextRunnable(OdsProLinksContainerView view, String text, int mode) {
        this.mode = mode;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        OdsProLinksContainerView view = this.view;
        switch (mode) {
            case 0:
                OdsProLinksContainerView.runShowErrorMessage(view, text);
                return;
            default:
                OdsProLinksContainerView.runShowTitle(view, text);
                return;
        }
    }
}
