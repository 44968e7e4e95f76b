/*
 * Wraps one of three interactor operations, chosen by an action id fixed at construction, so the
 * choice can be passed around and run later as a Runnable.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation;

public final class ProgressNotesInformationRunnable implements Runnable {
    public final int actionId;
    public final ProgressNotesInformationInteractor interactor;

    public ProgressNotesInformationRunnable(ProgressNotesInformationInteractor progressNotesInformationInteractor, int i) {
        this.actionId = i;
        this.interactor = progressNotesInformationInteractor;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        ProgressNotesInformationInteractor progressNotesInformationInteractor = this.interactor;
        // Id 0 calls initOnBecomeActive and 1 calls initializeListManager; any other value, such
        // as 2 or -1, falls to refreshUserList.
        switch (i) {
            case 0:
                ProgressNotesInformationInteractor.initOnBecomeActive(progressNotesInformationInteractor);
                return;
            case 1:
                ProgressNotesInformationInteractor.initializeListManager(progressNotesInformationInteractor);
                return;
            default:
                ProgressNotesInformationInteractor$recyclerViewActionsListener$1.refreshUserList(progressNotesInformationInteractor);
                return;
        }
    }
}
