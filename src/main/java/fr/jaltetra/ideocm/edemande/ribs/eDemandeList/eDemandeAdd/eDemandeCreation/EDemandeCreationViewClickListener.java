/*
 * Routes a click to one of five static handlers on EDemandeCreationView, chosen by the index given
 * at construction: 0 motive, 1 concerned person, 2 assigned person, 3 add attachment, and any
 * other index validate.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import android.view.View;

// Dispatches a click to one of the creation view's handlers, selected by index.
public final class EDemandeCreationViewClickListener implements View.OnClickListener {
  public final int action;
  public final EDemandeCreationView view;
  public EDemandeCreationViewClickListener(EDemandeCreationView view, int i) {
    this.action = i;
    this.view = view;
  }
  /**
   * The parameter view hides the field of the same name, so the field is read into creationView
   * and both are handed to the handler.
   */
  @Override public final void onClick(View view) {
    int i = action;
    EDemandeCreationView creationView= this.view;
        switch(i) {
          case 0:
            EDemandeCreationView.onMotiveClicked(creationView, view);
        break;
      case 1:
        EDemandeCreationView.onConcernedPersonClicked(creationView, view);
        break;
      case 2:
        EDemandeCreationView.onAssignedPersonClicked(creationView, view);
        break;
      case 3:
        EDemandeCreationView.onAddAttachmentClicked(creationView, view);
        break;
      default:
        EDemandeCreationView.onValidateClicked(creationView, view);
        }
  }
}
