/*
 * Builds an ActiveSessionInteractor without Dagger by setting its presenter, root interaction,
 * config and session listener fields directly.
 */
package fr.jaltetra.ideocm.activeSession.ribs;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestActiveSessionInteractor {

    private TestActiveSessionInteractor() {
    }

    public static ActiveSessionInteractor create(
            ActiveSessionInteractor.ActiveSessionPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            Config config,
            ActiveSessionInteractor.ListenerActiveSession listenerActiveSession

    ) {

        // injectedPresenter is not assigned here, unlike in
        // ActiveSessionInteractor_MembersInjector.
        ActiveSessionInteractor interactor = new ActiveSessionInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.config = config;
        interactor.listenerActiveSession = listenerActiveSession;
        return interactor;
    }
}
