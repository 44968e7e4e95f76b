/*
 * Adapts an RxJava Consumer into a call on a DataConsentInformationInteractor, with a small
 * integer picking which of three static interactor callbacks receives each emitted value.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import io.reactivex.functions.Consumer;

public final class InteractorConsumer implements Consumer {
    public final int caseId;
    public final DataConsentInformationInteractor interactor;

    public InteractorConsumer(DataConsentInformationInteractor dataConsentInformationInteractor, int caseId) {
        this.caseId = caseId;
        this.interactor = dataConsentInformationInteractor;
    }

    // Forwards the emitted value to the interactor callback selected by caseId.
    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        DataConsentInformationInteractor dataConsentInformationInteractor = this.interactor;
        // Case 0 goes to onAttachConsentBoxRequested and 1 to onSeeConsentRequested. Every other
        // value, for example 2 or -1, falls to onMultipleConsentRequested.
        switch (i) {
            case 0:
                DataConsentInformationInteractor.onAttachConsentBoxRequested(dataConsentInformationInteractor, obj);
                return;
            case 1:
                DataConsentInformationInteractor.onSeeConsentRequested(dataConsentInformationInteractor, obj);
                return;
            default:
                DataConsentInformationInteractor.onMultipleConsentRequested(dataConsentInformationInteractor, obj);
                return;
        }
    }
}
