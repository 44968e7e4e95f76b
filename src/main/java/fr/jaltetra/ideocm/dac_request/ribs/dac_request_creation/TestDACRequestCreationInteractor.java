/*
 * Builds a creation interactor for tests without the Dagger component by assigning presenter, root
 * interaction and input straight onto a new instance. injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDACRequestCreationInteractor {
    private TestDACRequestCreationInteractor() {
    }

    public static DACRequestCreationInteractor create(
            DACRequestCreationInteractor.DACRequestCreationPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            DACRequestCreationInput input
    ) {
        DACRequestCreationInteractor interactor = new DACRequestCreationInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
