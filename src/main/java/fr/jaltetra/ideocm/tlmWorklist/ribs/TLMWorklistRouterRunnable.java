/*
 * Runs one of three router actions chosen by kind, so a single Runnable type serves all three.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

public final class TLMWorklistRouterRunnable implements Runnable {
    public final int kind;
    public final TLMWorklistRouter router;

    public TLMWorklistRouterRunnable(TLMWorklistRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TLMWorklistRouter router = this.router;
        // Kind 0 calls runBackToThisScreen and kind 1 runDetachTlmRecordModification; every other
        // value, including negatives, falls to runDetachRecordCreation.
        switch (kind) {
            case 0:
                TLMWorklistRouter.runBackToThisScreen(router);
                return;
            case 1:
                TLMWorklistRouter.runDetachTlmRecordModification(router);
                return;
            default:
                TLMWorklistRouter.runDetachRecordCreation(router);
                return;
        }
    }
}
