package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards each received event to the interactor handler selected by kind
public final class InteractorConsumer implements Consumer {

  public final int kind;
  public final WoundPhotoFormInteractor interactor;

  public InteractorConsumer(WoundPhotoFormInteractor interactor, int kind) {
    this.kind = kind;
    this.interactor = interactor;
  }

  @Override
  public final void accept(Object param) {
    int k = this.kind;
    WoundPhotoFormInteractor o = this.interactor;
    // kind selects both the handler and the cast of param: 0 expects a BackPressManager, 1 a Pair,
    // 2 a String. Any other value goes to the bottom-sheet handler with a Pair. A param of the
    // wrong type throws ClassCastException.
    switch (k) {
      case 0:
        WoundPhotoFormInteractor.onBackPressed(o, (RootInteractor.BackPressManager)param);
        break;
      case 1:
        WoundPhotoFormInteractor.onActionRequested(o, (Pair)param);
        break;
      case 2:
        WoundPhotoFormInteractor.onToolbarAction(o, (String)param);
        break;
      default:
        WoundPhotoFormInteractor.onBottomSheetClick(o, (Pair)param);
        break;
    }
  }
}
