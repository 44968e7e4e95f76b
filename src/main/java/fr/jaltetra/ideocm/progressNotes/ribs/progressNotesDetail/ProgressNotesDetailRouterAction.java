package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import g9.f_2;

// Forwards screen events to the router handler selected by kind
public final class ProgressNotesDetailRouterAction implements f_2 {

  public final int kind;
  public final ProgressNotesDetailRouter router;

  public ProgressNotesDetailRouterAction(ProgressNotesDetailRouter router, int kind) {
    this.kind = kind;
    this.router = router;
  }

  @Override
  public final void accept(Object obj) {
    ProgressNotesDetailRouter router = this.router;
    // Only kinds 0 and 1 are explicit; any other value goes to the content handler. An event that
    // is not a z7.a_2 fails the cast with ClassCastException.
    switch (kind) {
      case 0:
        ProgressNotesDetailRouter.forwardRecipientsEvent(router, (z7.a_2) obj);
        break;
      case 1:
        ProgressNotesDetailRouter.forwardInformationEvent(router, (z7.a_2) obj);
        break;
      default:
        ProgressNotesDetailRouter.forwardContentEvent(router, (z7.a_2) obj);
        break;
    }
  }
}
