package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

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
    // Selector 0 handles back presses and any other value goes to the actions handler, so a new
    // selector needs its own case. The value must match the cast for its selector, or a
    // ClassCastException is thrown.
    switch (this.selector) {
      case 0:
        ODSSelectionInteractor.handleBackPress(this.interactor, (RootInteractor.BackPressManager) value);
        return;
      default:
        ODSSelectionInteractor.handleActionsEvent(this.interactor, (Pair) value);
        return;
    }
  }
}
