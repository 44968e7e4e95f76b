/*
 * Wraps one of two ReconnectionView display updates, plus its string argument, in a Runnable so it
 * can be run later.
 */
package fr.jaltetra.ideocm.reconnection.ribs;

/**
 * View actions.
 */
public final /* synthetic */ class ReconnectionViewRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ String value;
    public final /* synthetic */ ReconnectionView view;

    /**
     * The argument order is string, view, code, so ("name", v, 0) later calls
     * displayUserNameOnUi("name", v).
     */
    public /* synthetic */ ReconnectionViewRunnable(String str, ReconnectionView reconnectionView, int i) {
        this.action = i;
        this.value = str;
        this.view = reconnectionView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 shows the user name. Any other code treats value as the picture argument.
        switch (action) {
            case 0:
                ReconnectionView.displayUserNameOnUi(this.value, this.view);
                return;
            default:
                ReconnectionView.displayPictureOnUi(this.value, this.view);
                return;
        }
    }
}
