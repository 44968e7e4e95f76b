package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import io.reactivex.functions.Consumer;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Forwards screen events to the router handler selected by kind
public final class ProgressNotesDetailRouterAction implements Consumer {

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
    // is not a ScreenEvent fails the cast with ClassCastException.
    switch (kind) {
      case 0:
        ProgressNotesDetailRouter.forwardRecipientsEvent(router, (ScreenEvent) obj);
        break;
      case 1:
        ProgressNotesDetailRouter.forwardInformationEvent(router, (ScreenEvent) obj);
        break;
      default:
        ProgressNotesDetailRouter.forwardContentEvent(router, (ScreenEvent) obj);
        break;
    }
  }
}
