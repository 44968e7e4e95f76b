package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * caseId 0 forwards to the document viewer event. Every other value forwards to the data consent
 * validation event.
 */
public final class RouterConsumer implements Consumer {
    public final int caseId;
    public final DataConsentInformationRouter router;

    public RouterConsumer(DataConsentInformationRouter dataConsentInformationRouter, int caseId) {
        this.caseId = caseId;
        this.router = dataConsentInformationRouter;
    }

    // Forwards the emitted event to the router callback selected by caseId.
    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        DataConsentInformationRouter dataConsentInformationRouter = this.router;
        switch (i) {
            case 0:
                // The emitted value must be a ScreenEvent. Any other type throws ClassCastException in
                // both branches.
                DataConsentInformationRouter.forwardDocumentViewerEvent(dataConsentInformationRouter, (ScreenEvent) obj);
                return;
            default:
                DataConsentInformationRouter.forwardDataConsentValidationEvent(dataConsentInformationRouter, (ScreenEvent) obj);
                return;
        }
    }
}
