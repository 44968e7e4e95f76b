/*
 * Builds a ParticipantsListInteractor with its presenter, input and root interaction set directly,
 * without the component, so tests can supply their own collaborators; injectedPresenter is left
 * unset.
 */
package fr.jaltetra.ideocm.participants.ribs;

import fr.jaltetra.ideocm.participants.objects.ParticipantListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestParticipantsListInteractor {

    private TestParticipantsListInteractor() {
    }

    public static ParticipantsListInteractor create(ParticipantsListInteractor.ParticipantsListPresenter presenter, ParticipantListInput input, RootManager.RootInteraction rootInteraction) {
        ParticipantsListInteractor interactor = new ParticipantsListInteractor();
        interactor.presenter = presenter;
        interactor.input = input;
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }

}
