/*
 * Runnable that shows or hides the identity state progress bar of an IdentityRecordView, depending
 * on an integer code fixed when the runnable is built.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record;

public final class IdentityRecordViewRunnable implements Runnable {
    public final int actionCode;
    public final IdentityRecordView recordView;

    public IdentityRecordViewRunnable(IdentityRecordView identityRecordView, int i) {
        this.actionCode = i;
        this.recordView = identityRecordView;
    }

    @Override
    public final void run() {
        int actionCode = this.actionCode;
        IdentityRecordView identityRecordView = this.recordView;
        // Only code 0 hides the bar. Every other value, for example 1 or -1, falls to default and
        // shows it.
        switch (actionCode) {
            case 0:
                IdentityRecordView.runHideIdentityStateProgressBar(identityRecordView);
                return;
            default:
                IdentityRecordView.applyShowIdentityStateProgressBar(identityRecordView);
                return;
        }
    }
}
