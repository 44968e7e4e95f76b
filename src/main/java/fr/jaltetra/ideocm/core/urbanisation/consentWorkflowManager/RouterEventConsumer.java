package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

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
                // obj must be a ScreenEvent, or the cast throws ClassCastException.
                ConsentWorkflowManagerRouter.handlePatientConsentEvent(this.router, (ScreenEvent) obj);
                return;
            default:
                ConsentWorkflowManagerRouter.handleRecordVisualisationEvent(this.router, (ScreenEvent) obj);
                return;
        }
    }
}
