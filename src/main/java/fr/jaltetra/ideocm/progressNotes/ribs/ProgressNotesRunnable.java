/*
 * Wraps one of two interactor actions as a Runnable, so that action can be handed off to run
 * later. The branch value is fixed at construction and decides which action run() performs.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

/**
 * Runs one of the interactor's deferred actions, chosen by {@code branch}.
 */
public final class ProgressNotesRunnable implements Runnable {
    public final int branch;
    public final ProgressNotesInteractor interactor;

    public ProgressNotesRunnable(ProgressNotesInteractor interactor, int branch) {
        this.branch = branch;
        this.interactor = interactor;
    }


    @Override
    public final void run() {
        // Only 0 selects the pop-back-and-show-removed-message action. Every other value,
        // including negatives, runs runChangeToModifyNote.
        switch (this.branch) {
            case 0:
                ProgressNotesInteractor$removeNote$1$wsCallBack$1$onResponse$1.popBackAndShowRemovedMessage(this.interactor);
                return;
            default:
                ProgressNotesInteractor.ProgressNotesContentEditorListener.runChangeToModifyNote(this.interactor);
                return;
        }
    }
}
