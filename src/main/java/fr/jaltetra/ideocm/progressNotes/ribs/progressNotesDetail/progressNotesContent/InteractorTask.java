/*
 * Packs an interactor and an action code into a Runnable so that one of three static interactor
 * callbacks runs later, when run() is called.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent;

/**
 * Runs one of the deferred actions of {@link ProgressNotesContentInteractor}, chosen by {@link #action}.
 */
public final class InteractorTask implements Runnable {
    public final int action;
    public final ProgressNotesContentInteractor interactor;

    public InteractorTask(ProgressNotesContentInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        int action = this.action;
        ProgressNotesContentInteractor interactor = this.interactor;
        // Code 0 calls onLoadStarted, 1 calls onLoadFinished, and any other value, such as 2 or
        // -1, falls through to onRefreshFinished.
        switch (action) {
            case 0:
                ProgressNotesContentInteractor.onLoadStarted(interactor);
                return;
            case 1:
                ProgressNotesContentInteractor.onLoadFinished(interactor);
                return;
            default:
                ProgressNotesContentInteractor.onRefreshFinished(interactor);
                return;
        }
    }
}
