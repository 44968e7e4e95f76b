/*
 * Builds an IdentityCreationRibInteractor by hand, setting presenter, rootInteraction and
 * identityCreationInput directly without going through the component.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestIdentityCreationRibInteractor {
    private TestIdentityCreationRibInteractor() {
    }

    /**
     * Null arguments are stored as given, and unlike the component path, injectedPresenter is
     * never set, so it keeps whatever value the constructor left.
     */
    public static IdentityCreationRibInteractor create(IdentityCreationRibInteractor.IdentityCreationRibPresenter identityCreationRibPresenter, RootManager.RootInteraction rootInteraction, IdentityCreationInput identityCreationInput) {
        IdentityCreationRibInteractor interactor = new IdentityCreationRibInteractor();
        interactor.presenter = identityCreationRibPresenter;
        interactor.rootInteraction = rootInteraction;
        interactor.identityCreationInput = identityCreationInput;
        return interactor;
    }
}
