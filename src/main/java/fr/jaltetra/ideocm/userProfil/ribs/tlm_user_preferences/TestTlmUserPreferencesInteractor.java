/*
 * Builds an interactor for tests by assigning its presenter, root interaction and input directly,
 * without the dependency-injection graph.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.TlmUserPreferencesInput;

public class TestTlmUserPreferencesInteractor {

    private TestTlmUserPreferencesInteractor() {}

    /**
     * injectedPresenter is not assigned here, so it keeps its default value.
     */
    public static TlmUserPreferencesInteractor create(TlmUserPreferencesInteractor.TlmUserPreferencesPresenter presenter, RootManager.RootInteraction rootInteraction, TlmUserPreferencesInput input) {
        TlmUserPreferencesInteractor interactor = new TlmUserPreferencesInteractor();
        interactor.presenter = presenter;
        interactor.rootInteraction = rootInteraction;
        interactor.input = input;
        return interactor;
    }
}
