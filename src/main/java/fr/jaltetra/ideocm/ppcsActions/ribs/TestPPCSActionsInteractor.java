/*
 * Creates an actions interactor with its root interaction set by hand, without running the
 * injector, so the presenter field keeps whatever the constructor leaves there.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestPPCSActionsInteractor {
    private TestPPCSActionsInteractor() {
    }

    public static PPCSActionsInteractor create(RootManager.RootInteraction rootInteraction) {
        PPCSActionsInteractor interactor = new PPCSActionsInteractor();
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
