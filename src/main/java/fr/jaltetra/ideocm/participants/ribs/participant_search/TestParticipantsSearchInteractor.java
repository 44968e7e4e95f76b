/*
 * Builds a ParticipantsSearchInteractor with chosen collaborators by setting its fields directly,
 * without a Dagger component.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestParticipantsSearchInteractor {
    public static ParticipantsSearchInteractor create(
            ParticipantsSearchInteractor.ParticipantsSearchPresenter presenter,
            ParticipantsSearchInput input,
            SearchEngineManager.SearchEngineInteraction searchEngine,
            RootManager.RootInteraction rootInteraction) {

        // Only presenter, input, searchEngine and rootInteraction are set here. injectedPresenter
        // keeps whatever the no-arg constructor leaves, unlike injectMembers, which fills it.
        ParticipantsSearchInteractor interactor = new ParticipantsSearchInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        interactor.searchEngine = searchEngine;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }

    /**
     * Private, so the class is used only through its static factory method.
     */
    private TestParticipantsSearchInteractor() { }
}
