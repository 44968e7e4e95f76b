/*
 * Builds a VisioChatInteractor without Dagger by setting its presenter and rootInteraction fields
 * directly. injectedPresenter is left unset, and neither argument is checked for null.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestVisioChatInteractor {

    private TestVisioChatInteractor() {
    }

    public static VisioChatInteractor create(VisioChatInteractor.VisioChatRibPresenter presenter, RootManager.RootInteraction rootInteraction) {
        VisioChatInteractor interactor = new VisioChatInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;

        return interactor;
    }
}
