package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form;

import android.view.View;

/**
 * Click listener dispatching to one of the participant form view's click handlers.
 */
public final class ParticipantFormClickListener implements View.OnClickListener {
  /**
   * Selects the handler: <code>0:onRoleLabelClick</code>,
   * <code>1:onRoleDeleteClick</code>, any other value <code>onRoleChoserClick</code>
   */
  public final int index;

  public final ParticipantFormView view;

  public ParticipantFormClickListener(ParticipantFormView view, int index) {
    this.index = index;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Any index other than 0 or 1, including negatives, falls through to onRoleChoserClick. The
    // handlers are static and receive both the form view and the clicked View.
    switch (index) {
      case 0:
        ParticipantFormView.onRoleLabelClick(view, v);
        break;
      case 1:
        ParticipantFormView.onRoleDeleteClick(view, v);
        break;
      default:
        ParticipantFormView.onRoleChoserClick(view, v);
        break;
    }
  }
}
