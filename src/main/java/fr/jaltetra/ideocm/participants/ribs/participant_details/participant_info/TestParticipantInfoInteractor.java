/*
 * Builds a ParticipantInfoInteractor without Dagger by setting presenter and input directly.
 * injectedPresenter is left unset, unlike injection, which fills that field as well.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info;

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput;

public class TestParticipantInfoInteractor {

  private TestParticipantInfoInteractor() {
  }

  public static ParticipantInfoInteractor create(
      final ParticipantInfoInteractor.ParticipantInfoPresenter presenter,
      final ParticipantsInfoInput input) {
    ParticipantInfoInteractor interactor = new ParticipantInfoInteractor();
    interactor.presenter = presenter;
    interactor.input = input;
    return interactor;
  }
}
