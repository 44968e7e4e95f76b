package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class ODSSelectionCallback implements Consumer {
  public final int selector;
  public final ODSSelectionInteractor interactor;

  public ODSSelectionCallback(ODSSelectionInteractor interactor, int selector) {
    this.selector = selector;
    this.interactor = interactor;
  }

  // The selector decides which interactor callback receives the value.
  @Override
  public final void accept(Object value) {
    // Selector 0 handles back presses and any other value goes to manageActions, so a new
    // selector needs its own case. Any other selector needs a Pair, or a ClassCastException is
    // thrown.
    switch (this.selector) {
      case 0:
        this.interactor.getListener().onBackpress(this.interactor.getSelectionHasChanged());
        return;
      default:
        this.interactor.manageActions((ODSSelectionView.ACTIONS) ((Pair) value).getFirst(), ((Pair) value).getSecond());
        return;
    }
  }
}
