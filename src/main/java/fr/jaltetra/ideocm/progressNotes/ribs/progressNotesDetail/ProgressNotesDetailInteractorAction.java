package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards stream events to the interactor handler selected by kind
public final class ProgressNotesDetailInteractorAction implements Consumer {

  public final int kind;
  public final ProgressNotesDetailInteractor interactor;

  public ProgressNotesDetailInteractorAction(ProgressNotesDetailInteractor interactor, int kind) {
    this.kind = kind;
    this.interactor = interactor;
  }

  @Override
  public final void accept(Object obj) {
    ProgressNotesDetailInteractor interactor = this.interactor;
    // Only kind 0 goes to onListenerAction; every other value, negatives included, goes to
    // onBottomSheetItem. An event that is not a Pair fails the cast with ClassCastException.
    switch (kind) {
      case 0:
        ProgressNotesDetailInteractor.onListenerAction(interactor, (Pair) obj);
        break;
      default:
        ProgressNotesDetailInteractor.onBottomSheetItem(interactor, (Pair) obj);
    }
  }
}
