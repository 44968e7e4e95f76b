/*
 * Creates a ConsentAccountInfoInteractor outside the component by assigning the given presenter,
 * root interaction and input straight to its fields. injectedPresenter is not set, and arguments
 * are stored without null checks.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConsentAccountInfoInteractor {
    /**
     * The private constructor leaves the static create as the only entry point.
     */
    private TestConsentAccountInfoInteractor() {
    }

    public static ConsentAccountInfoInteractor create(ConsentAccountInfoInteractor.ConsentAccountInfoPresenter consentAccountInfoPresenter, RootManager.RootInteraction rootInteraction, AccountInfoInput accountInfoInput) {
        ConsentAccountInfoInteractor consentAccountInfoInteractor = new ConsentAccountInfoInteractor();
        consentAccountInfoInteractor.presenter = consentAccountInfoPresenter;
        consentAccountInfoInteractor.rootInteraction = rootInteraction;
        consentAccountInfoInteractor.input = accountInfoInput;
        return consentAccountInfoInteractor;
    }
}
