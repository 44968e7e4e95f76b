/*
 * Builds a VisioChatDetailInteractor for tests by writing presenter, rootInteraction and input
 * directly instead of going through injection.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput;

public class TestVisioChatDetailInteractor {
    public static VisioChatDetailInteractor create(
        VisioChatDetailInteractor.VisioChatDetailRibPresenter presenter,
        RootManager.RootInteraction rootInteraction,
        VisioChatDetailInput input) {
        // injectedPresenter is not assigned here, unlike in the component's inject path.
        VisioChatDetailInteractor result = new VisioChatDetailInteractor();
        result.presenter = presenter;
        result.rootInteraction = rootInteraction;
        result.input = input;
        return result;
    }

    private TestVisioChatDetailInteractor() { }
}
