package fr.jaltetra.ideocm.participants.ribs.participant_details;

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput;

/**
 * A utility for creating {@link ParticipantDetailsInteractor} instances.
 */
public class TestParticipantDetailsInteractor {

  private TestParticipantDetailsInteractor() {
    // No instances allowed.
  }

  /**
   * Creates an instance of {@link ParticipantDetailsInteractor} with an {@code input} and a {@code
   * presenter} specified.
   */
  public static ParticipantDetailsInteractor create(
      ParticipantDetailsInteractor.ParticipantDetailsPresenter presenter,
      ParticipantsInfoInput input) {
    // Only presenter and input are set. injectedPresenter is left as the constructor sets it.
    // Neither argument is checked, so nulls pass through.
    ParticipantDetailsInteractor interactor = new ParticipantDetailsInteractor();
    interactor.presenter = presenter;
    interactor.input = input;
    return interactor;
  }

}
