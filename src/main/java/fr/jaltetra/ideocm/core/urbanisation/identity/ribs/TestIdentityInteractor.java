/*
 * Creates an IdentityInteractor outside the component, setting only its root interaction and input
 * fields and leaving the presenter field unset.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestIdentityInteractor {

    private TestIdentityInteractor() {
    }

    public static IdentityInteractor create(RootManager.RootInteraction rootInteraction, IdentityInput input) {
        IdentityInteractor interactor = new IdentityInteractor();
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
