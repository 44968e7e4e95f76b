/*
 * Binds a TLMFormDetailInteractor and an int selector, so one Runnable class can hold either of
 * two static interactor tasks until run() is called.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

// Runs one of the interactor's static tasks, chosen by kind.
public final class InteractorTaskRunnable implements Runnable {
    public final int kind;
    public final TLMFormDetailInteractor interactor;

    public InteractorTaskRunnable(TLMFormDetailInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        // Only kind 0 runs didBecomeActive$checkModifyAndCloseResult; any other value, negatives
        // included, runs the pagination update.
        switch (kind) {
            case 0: TLMFormDetailInteractor.didBecomeActive$checkModifyAndCloseResult(interactor); break;
            default: TLMFormDetailInteractor.didBecomeActive$updatePaginationState(interactor); break;
        }
    }
}
