package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import g9.Consumer;

/**
 * Forwards a screen event to one of two router handlers, chosen by {@code handlerIndex}.
 */
public final class RouterEventConsumer implements Consumer {

    public final int handlerIndex;
    public final ConsentWorkflowManagerRouter router;

    public RouterEventConsumer(ConsentWorkflowManagerRouter consentWorkflowManagerRouter, int i) {
        this.handlerIndex = i;
        this.router = consentWorkflowManagerRouter;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 selects the patient-consent handler. Every other index, not just 1, goes to the
        // record-visualisation handler.
        switch (this.handlerIndex) {
            case 0:
                // obj must be a z7.ScreenEvent, or the cast throws ClassCastException.
                ConsentWorkflowManagerRouter.handlePatientConsentEvent(this.router, (z7.ScreenEvent) obj);
                return;
            default:
                ConsentWorkflowManagerRouter.handleRecordVisualisationEvent(this.router, (z7.ScreenEvent) obj);
                return;
        }
    }
}
