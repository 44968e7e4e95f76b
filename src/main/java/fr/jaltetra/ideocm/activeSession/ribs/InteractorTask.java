/*
 * Runnable that runs one of two interactor actions chosen by kind. Kind 0 calls
 * routeAfterActivation, and every other value calls showSessionExpiredDialog on
 * ActiveSessionInteractor$manageReconnectionValidation$callback$1.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

public final class InteractorTask implements Runnable {
    public final int kind;
    public final ActiveSessionInteractor interactor;

    public InteractorTask(ActiveSessionInteractor activeSessionInteractor, int i) {
        this.kind = i;
        this.interactor = activeSessionInteractor;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActiveSessionInteractor activeSessionInteractor = this.interactor;
        switch (i) {
            case 0:
                ActiveSessionInteractor.routeAfterActivation(activeSessionInteractor);
                return;
            // The default branch catches every kind except 0, so kind 1 and kind 5 behave the
            // same.
            default:
                ActiveSessionInteractor$manageReconnectionValidation$callback$1.showSessionExpiredDialog(activeSessionInteractor);
                return;
        }
    }
}
