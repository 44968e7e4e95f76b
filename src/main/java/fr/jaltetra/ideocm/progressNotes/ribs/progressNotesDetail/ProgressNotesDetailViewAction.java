/*
 * Routes each view event to one of two ProgressNotesDetailView handlers chosen by kind. Kind 0
 * sends an Integer to onToolbarItemClicked, and any other kind sends a String to
 * onModificationClicked.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import io.reactivex.functions.Consumer;

// Forwards view events to the view handler selected by kind
public final class ProgressNotesDetailViewAction implements Consumer {

  public final int kind;
  public final ProgressNotesDetailView view;

  public ProgressNotesDetailViewAction(ProgressNotesDetailView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void accept(Object obj) {
    ProgressNotesDetailView view = this.view;
    // An event of the wrong type for the chosen kind fails the cast with ClassCastException.
    switch (kind) {
      case 0:
        ProgressNotesDetailView.onToolbarItemClicked(view, (Integer) obj);
        break;
      default:
        ProgressNotesDetailView.onModificationClicked(view, (String) obj);
    }
  }
}
