/*
 * Turns one listener class into six different click handlers, selected by an integer fixed when
 * the listener is created. Each click is passed, with the clicked view, to a static handler on
 * ParticipantInfoView.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info;

import android.view.View;

// Forwards a click to the view's handler chosen by action; any action above 4 goes to the last handler.
public final class ParticipantInfoClickListener implements View.OnClickListener {
  /**
   * The action is fixed at construction, so one listener instance always dispatches to the same
   * handler.
   */
  public final int action;

  public final ParticipantInfoView view;

  public ParticipantInfoClickListener(ParticipantInfoView view, int action) {
    this.action = action;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    switch (action) {
      case 0: {
        ParticipantInfoView.onEmailClick(view, clickedView);
        break;
      }
      case 1: {
        ParticipantInfoView.onAddressClick(view, clickedView);
        break;
      }
      case 2: {
        ParticipantInfoView.onAddressLabelClick(view, clickedView);
        break;
      }
      case 3: {
        ParticipantInfoView.onPhoneClick(view, clickedView);
        break;
      }
      case 4: {
        ParticipantInfoView.onAddParticipantClick(view, clickedView);
        break;
      }
      // Negative actions also end up here, so any value outside 0 to 4 blocks the participant.
      default: {
        ParticipantInfoView.onBlockParticipantClick(view, clickedView);
        break;
      }
    }
  }
}
