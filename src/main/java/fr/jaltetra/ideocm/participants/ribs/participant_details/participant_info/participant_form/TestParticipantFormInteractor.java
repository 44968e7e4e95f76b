/*
 * Builds a ParticipantFormInteractor without Dagger by setting presenter and input by hand, and
 * injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form;

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput;

public class TestParticipantFormInteractor {

	private TestParticipantFormInteractor() {

	}


	/**
	 * Both arguments are stored as given, null included.
	 */
	public static ParticipantFormInteractor create(ParticipantFormInteractor.ParticipantFormPresenter presenter, ParticipantFormInput input) {
		ParticipantFormInteractor interactor = new ParticipantFormInteractor();
		interactor.presenter = presenter;

		interactor.input = input;

		return interactor;
	}

}
