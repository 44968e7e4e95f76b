package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import g9.f_2;

/**
 * caseId 0 forwards to the document viewer event. Every other value forwards to the data consent
 * validation event.
 */
public final class RouterConsumer implements f_2 {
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
                // The emitted value must be a z7.a_2. Any other type throws ClassCastException in
                // both branches.
                DataConsentInformationRouter.forwardDocumentViewerEvent(dataConsentInformationRouter, (z7.a_2) obj);
                return;
            default:
                DataConsentInformationRouter.forwardDataConsentValidationEvent(dataConsentInformationRouter, (z7.a_2) obj);
                return;
        }
    }
}
