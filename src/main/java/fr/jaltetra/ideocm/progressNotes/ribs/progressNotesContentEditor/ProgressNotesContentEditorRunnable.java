/*
 * Runs one of three interactor calls chosen by the operation code given at construction. Code 0
 * calls forwardPopScreenAfterNote and code 1 calls forwardPopScreen. Any other code calls the
 * dialog listener's onDialogAction, each with the bound interactor.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

public final class ProgressNotesContentEditorRunnable implements Runnable {

    public final int operation;
    public final ProgressNotesContentEditorInteractor interactor;

    public ProgressNotesContentEditorRunnable(
            ProgressNotesContentEditorInteractor interactor,
            int operation
    ) {
        this.operation = operation;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                ProgressNotesContentEditorInteractor.forwardPopScreenAfterNote(interactor);
                break;
            case 1:
                ProgressNotesContentEditorInteractor.forwardPopScreen(interactor);
                break;
            // Negative codes and every code above 1 reach this branch.
            default:
                ProgressNotesContentEditorInteractor$displayDialogBox$1$dialogListener$1.onDialogAction(interactor);
                break;
        }
    }
}
