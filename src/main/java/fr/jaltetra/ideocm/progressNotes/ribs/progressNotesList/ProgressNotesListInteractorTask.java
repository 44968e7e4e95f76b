/*
 * A Runnable that calls one of two interactor routines, chosen by a branch number set in the
 * constructor, so one class serves two tasks.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

public final class ProgressNotesListInteractorTask implements Runnable {
    public final int branch;
    public final ProgressNotesListInteractor interactor;

    public ProgressNotesListInteractorTask(ProgressNotesListInteractor progressNotesListInteractor, int i) {
        this.branch = i;
        this.interactor = progressNotesListInteractor;
    }

    @Override
    public final void run() {
        int i = this.branch;
        ProgressNotesListInteractor progressNotesListInteractor = this.interactor;
        switch (i) {
            // Branch 0 initialises the list manager.
            case 0:
                ProgressNotesListInteractor.runInitListManager(progressNotesListInteractor);
                return;
            // Every other branch value, not only 1, builds the request list.
            default:
                ProgressNotesListInteractor.runInstantiateRequestList(progressNotesListInteractor);
                return;
        }
    }
}
