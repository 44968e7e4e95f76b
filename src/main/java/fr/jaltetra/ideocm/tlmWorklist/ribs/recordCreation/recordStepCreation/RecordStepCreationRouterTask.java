/*
 * Wraps a RecordStepCreationRouter as a Runnable that runs one of its detach steps later, chosen
 * by the int given at construction: 0 for extended information, 1 for recipient step selection, 2
 * for strict information.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

public final class RecordStepCreationRouterTask implements Runnable {
    // Selects which router action run() performs
    public final int actionId;
    public final RecordStepCreationRouter router;

    public RecordStepCreationRouterTask(RecordStepCreationRouter recordStepCreationRouter, int actionId) {
        this.actionId = actionId;
        this.router = recordStepCreationRouter;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        RecordStepCreationRouter recordStepCreationRouter = this.router;
        switch (actionId) {
            case 0:
                RecordStepCreationRouter.runDetachExtendedInformation(recordStepCreationRouter);
                return;
            case 1:
                RecordStepCreationRouter.runDetachRecipientStepSelection(recordStepCreationRouter);
                return;
            case 2:
                RecordStepCreationRouter.runDetachStrictInformation(recordStepCreationRouter);
                return;
            // Every other value, for example 3, detaches request type selection. The numbering
            // differs from RecordStepCreationRouterDataTask, where 0 means request type selection,
            // so ids are not interchangeable between the two tasks.
            default:
                RecordStepCreationRouter.runDetachRequestTypeSelection(recordStepCreationRouter);
                return;
        }
    }

}
