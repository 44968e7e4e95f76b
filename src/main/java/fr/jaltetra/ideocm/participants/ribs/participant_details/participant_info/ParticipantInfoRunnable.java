package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info;

// Runs the view's task chosen by action; any action other than 0 runs the second task.
public final class ParticipantInfoRunnable implements Runnable {
  public final int action;

  public final ParticipantInfoView view;

  public ParticipantInfoRunnable(ParticipantInfoView view, int action) {
    this.action = action;
    this.view = view;
  }

  @Override
  public void run() {
    // Only 0 selects padMapForActionInfo. Negative values also run padMapForActionButton.
    switch (action) {
      case 0: {
        ParticipantInfoView.padMapForActionInfo(view);
        break;
      }
      default: {
        ParticipantInfoView.padMapForActionButton(view);
        break;
      }
    }
  }
}
