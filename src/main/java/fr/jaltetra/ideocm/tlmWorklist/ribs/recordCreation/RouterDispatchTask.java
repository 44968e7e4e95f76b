/*
 * Packages a router and an integer mode as a Runnable, so a router action can be handed to
 * anything that runs tasks.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

// Runs one of two router actions on the given router, chosen by mode.
public final class RouterDispatchTask implements Runnable {
    public final int mode;
    public final RecordCreationRouter router;

    public RouterDispatchTask(RecordCreationRouter recordCreationRouter, int mode) {
        this.mode = mode;
        this.router = recordCreationRouter;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        RecordCreationRouter recordCreationRouter = this.router;
        // Only 0 selects runDetachIdentity; every other value, such as 1 or -1, falls to
        // runDetachRecordStepCreation.
        switch (mode) {
            case 0:
                RecordCreationRouter.runDetachIdentity(recordCreationRouter);
                return;
            default:
                RecordCreationRouter.runDetachRecordStepCreation(recordCreationRouter);
                return;
        }
    }
}
