package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ConsentAccountInfoInteractorConsumer implements Consumer {
    // Selects which interactor callback the accepted value is forwarded to.
    public final int actionId;
    public final ConsentAccountInfoInteractor consentAccountInfoInteractor;

    public ConsentAccountInfoInteractorConsumer(ConsentAccountInfoInteractor consentAccountInfoInteractor, int actionId) {
        this.actionId = actionId;
        this.consentAccountInfoInteractor = consentAccountInfoInteractor;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Id 0 casts the value to Pair for manageActions. Every other id casts it to String for
        // manageToolbarActions, so a mismatched id and value throws ClassCastException.
        int i = this.actionId;
        ConsentAccountInfoInteractor consentAccountInfoInteractor = this.consentAccountInfoInteractor;
        switch (i) {
            case 0:
                consentAccountInfoInteractor.manageActions((ConsentAccountInfoView.ACTIONS) ((Pair) obj).getFirst(), ((Pair) obj).getSecond());
                return;
            default:
                consentAccountInfoInteractor.manageToolbarActions((String) obj);
                return;
        }
    }
}
