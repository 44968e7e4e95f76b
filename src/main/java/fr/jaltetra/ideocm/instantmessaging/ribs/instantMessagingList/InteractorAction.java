/*
 * Pairs an interactor with a selector as one Runnable, so that one of two interactor routines runs
 * whenever the holder calls run.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

// Runs the interactor task selected by kind.
public final class InteractorAction implements Runnable {
    public final int kind;
    public final InstantMessagingListInteractor interactor;

    public InteractorAction(InstantMessagingListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InstantMessagingListInteractor instantMessagingListInteractor = this.interactor;
        // Only 0 selects runRoutineThread; every other kind, such as 1 or -1, falls through to
        // runPaginationOn.
        switch (kind) {
            case 0:
                InstantMessagingListInteractor.runRoutineThread(instantMessagingListInteractor);
                break;
            default:
                InstantMessagingListInteractor$recyclerViewActionsListener$1.runPaginationOn(instantMessagingListInteractor);
                break;
        }
    }
}
