/*
 * Builds a home interactor for tests without the Dagger component, setting only presenter and
 * rootInteraction on a new instance. injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestDACRequestHomeInteractor {
    private TestDACRequestHomeInteractor() {
    }

    public static DACRequestHomeInteractor create(
            DACRequestHomeInteractor.DACRequestHomePresenter presenter,
            RootManager.RootInteraction rootInteraction
    ) {
        DACRequestHomeInteractor interactor = new DACRequestHomeInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
