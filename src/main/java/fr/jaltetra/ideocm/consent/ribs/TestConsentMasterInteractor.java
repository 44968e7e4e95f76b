/*
 * Creates a ConsentMasterInteractor outside the component, setting only rootInteraction.
 * injectedPresenter keeps whatever value the constructor leaves in it.
 */
package fr.jaltetra.ideocm.consent.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConsentMasterInteractor {
    /**
     * Private constructor: only the static create() is meant to be used.
     */
    private TestConsentMasterInteractor() { }

    public static ConsentMasterInteractor create(RootManager.RootInteraction rootInteraction) {
        ConsentMasterInteractor interactor = new ConsentMasterInteractor();

        interactor.rootInteraction = rootInteraction;

        return interactor;
    }

}
