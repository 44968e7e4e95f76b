package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import android.view.View;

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
        // Id 0 calls onSeeMyConsentClicked and id 1 calls onRemoveMyAccountClicked. Any other id,
        // including negatives, reaches onSeeMyConsentsClicked. The clicked view is passed through
        // unchanged.
        int i = this.actionId;
        ConsentAccountInfoView consentAccountInfoView = this.consentAccountInfoView;
        switch (i) {
            case 0:
                ConsentAccountInfoView.onSeeMyConsentClicked(consentAccountInfoView, view);
                return;
            case 1:
                ConsentAccountInfoView.onRemoveMyAccountClicked(consentAccountInfoView, view);
                return;
            default:
                ConsentAccountInfoView.onSeeMyConsentsClicked(consentAccountInfoView, view);
                return;
        }
    }
}
