/*
 * Wraps a RecordStepCreationRouter and a RecordCreationData as a Runnable, so that one of the
 * router's attach steps can run later with that data. The int given at construction picks the
 * step.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

public final class RecordStepCreationRouterDataTask implements Runnable {
    // Selects which router action run() performs
    public final int actionId;
    public final RecordStepCreationRouter router;
    public final RecordCreationData data;

    public RecordStepCreationRouterDataTask(RecordStepCreationRouter recordStepCreationRouter, RecordCreationData recordCreationData, int actionId) {
        this.actionId = actionId;
        this.router = recordStepCreationRouter;
        this.data = recordCreationData;
    }

    @Override
    public final void run() {
        int actionId = this.actionId;
        // Each branch passes this same data object, unchanged and unchecked, straight to the
        // router.
        RecordCreationData recordCreationData = this.data;
        RecordStepCreationRouter recordStepCreationRouter = this.router;
        switch (actionId) {
            case 0:
                RecordStepCreationRouter.runAttachRequestTypeSelection(recordStepCreationRouter, recordCreationData);
                return;
            case 1:
                RecordStepCreationRouter.runAttachRecipientStepSelection(recordStepCreationRouter, recordCreationData);
                return;
            // Any other value, such as 2 or -1, attaches extended information, so every id results
            // in some attach step.
            default:
                RecordStepCreationRouter.runAttachExtendedInformation(recordStepCreationRouter, recordCreationData);
                return;
        }
    }

}
