/*
 * Binds a TLMFormDetailRouter and an int selector, so one Runnable class can hold any of four
 * static router tasks until run() is called.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

// Runs one of the router's static tasks, chosen by kind.
public final class RouterTaskRunnable implements Runnable {
    public final int kind;
    public final TLMFormDetailRouter router;

    public RouterTaskRunnable(TLMFormDetailRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 each map to one task; any other value, negatives included, runs
        // runDetachTlmRecordModification.
        switch (kind) {
            case 0: TLMFormDetailRouter.runBackToThisScreen$lambda$2(router); break;
            case 1: TLMFormDetailRouter.runDetachTLMBillingMaster$lambda$6(router); break;
            case 2: TLMFormDetailRouter.runDetachOds$lambda$4(router); break;
            default: TLMFormDetailRouter.runDetachTlmRecordModification$lambda$0(router); break;
        }
    }
}
