/*
 * Builds a GlobalConsentRemovalInteractor for tests without any component, assigning the
 * presenter, root interaction and input fields directly. Values are stored exactly as given, nulls
 * included.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal;

import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestGlobalConsentRemovalInteractor {
    /**
     * Private so the class is used only through its static create method.
     */
    private TestGlobalConsentRemovalInteractor() {

    }

    public static GlobalConsentRemovalInteractor create(
            GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter presenter,
            RootManager.RootInteraction rootInteractionParam,
            GlobalConsentRemovalInput inputParam) {
        GlobalConsentRemovalInteractor globalConsentRemovalInteractor =
                new GlobalConsentRemovalInteractor();
        globalConsentRemovalInteractor.presenter = presenter;
        globalConsentRemovalInteractor.rootInteraction = rootInteractionParam;
        globalConsentRemovalInteractor.input = inputParam;
        return globalConsentRemovalInteractor;
    }
}
