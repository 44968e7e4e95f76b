/*
 * Creates a ForceUpdateInteractor for tests with its presenter, root interaction and input
 * assigned directly, skipping the injector and any null checks.
 */
package fr.jaltetra.ideocm.force_update.ribs;

import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestForceUpdateInteractor {
    private TestForceUpdateInteractor() {
    }

    public static ForceUpdateInteractor create(ForceUpdateInteractor.ForceUpdatePresenter presenter, RootManager.RootInteraction rootInteraction, ForceUpdateInput input) {
        // injectedPresenter is not set, so code reading it sees whatever the class initializes it
        // to.
        ForceUpdateInteractor forceUpdateInteractor = new ForceUpdateInteractor();
        forceUpdateInteractor.presenter = presenter;
        forceUpdateInteractor.rootInteraction = rootInteraction;
        forceUpdateInteractor.input = input;
        return forceUpdateInteractor;
    }
}
