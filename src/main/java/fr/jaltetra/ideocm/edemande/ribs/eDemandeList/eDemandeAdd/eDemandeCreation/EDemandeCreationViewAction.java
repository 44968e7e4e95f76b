/*
 * Defers a change to the concerned-person card of EDemandeCreationView: index 0 hides the card
 * when run, and every other index reveals it.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

// Runs one of the creation view's deferred actions, selected by index.
public final class EDemandeCreationViewAction implements Runnable {
  public final int action;
  public final EDemandeCreationView view;
  public EDemandeCreationViewAction(EDemandeCreationView view, int i) {
    this.action = i;
    this.view = view;
  }
  @Override public final void run() {
    int i = action;
    EDemandeCreationView view= this.view;
        switch(i) {
          case 0:
            EDemandeCreationView.hideConcernedPersonCard(view);
        break;
      // Any index other than 0, including negative ones, reaches this reveal branch.
      default:
        EDemandeCreationView.revealConcernedPersonCard(view);
        }
  }
}
