/*
 * Runs one of two interactor actions, chosen by the kind fixed at construction. Kind 0 calls
 * handleBackPress; any other value calls onDialogAction on
 * ProgressNotesEditInteractor$displayDialogBox$dialogListener$1 with the interactor.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

/**
 * Runs the interactor action selected by {@code kind}.
 */
public final class ProgressNotesEditRunnable implements Runnable {
    public final int kind;
    public final ProgressNotesEditInteractor interactor;

    public ProgressNotesEditRunnable(ProgressNotesEditInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // Only kind 0 is matched exactly; every other value, negative ones included, takes the
        // dialog branch.
        switch (kind) {
            case 0:
                ProgressNotesEditInteractor.handleBackPress(interactor);
                return;
            default:
                ProgressNotesEditInteractor$displayDialogBox$dialogListener$1.onDialogAction(interactor);
                return;
        }
    }
}
