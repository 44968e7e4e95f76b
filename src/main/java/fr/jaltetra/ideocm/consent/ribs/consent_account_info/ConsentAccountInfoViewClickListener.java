package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import android.view.View;

import kotlin.Pair;

public final class ConsentAccountInfoViewClickListener implements View.OnClickListener {
    // Selects which view callback the click is forwarded to.
    public final int actionId;
    public final ConsentAccountInfoView consentAccountInfoView;

    public ConsentAccountInfoViewClickListener(ConsentAccountInfoView consentAccountInfoView, int actionId) {
        this.actionId = actionId;
        this.consentAccountInfoView = consentAccountInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 sends SeeMyConsent and id 1 RemoveMyAccount to the view's actionsListener. Any other
        // id, including negatives, sends SeeMyConsents. The clicked view is not used.
        int i = this.actionId;
        ConsentAccountInfoView consentAccountInfoView = this.consentAccountInfoView;
        switch (i) {
            case 0:
                consentAccountInfoView.getActionsListener().onNext(new Pair<>(ConsentAccountInfoView.ACTIONS.SeeMyConsent, null));
                return;
            case 1:
                consentAccountInfoView.getActionsListener().onNext(new Pair<>(ConsentAccountInfoView.ACTIONS.RemoveMyAccount, null));
                return;
            default:
                consentAccountInfoView.getActionsListener().onNext(new Pair<>(ConsentAccountInfoView.ACTIONS.SeeMyConsents, null));
                return;
        }
    }
}
