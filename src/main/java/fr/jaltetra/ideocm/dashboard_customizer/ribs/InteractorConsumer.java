/*
 * Bridges RxJava Consumer callbacks into static interactor handlers, choosing the handler by an
 * integer kind. Kind 0 sends the value as a Pair to the actions handler. Any other kind treats the
 * value as a BackPressManager.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards emitted values to the interactor handler selected by kind.
public final class InteractorConsumer implements Consumer {
  public final int kind;
  public final DashboardCustomizerInteractor interactor;

  public InteractorConsumer(DashboardCustomizerInteractor interactor, int kind) {
    this.kind = kind;
    this.interactor = interactor;
  }

  @Override
  public void accept(Object value) {
    // A value of the wrong type for the chosen kind fails with ClassCastException at the cast,
    // before the handler runs.
    switch (kind) {
      case 0:
        DashboardCustomizerInteractor.handleActionsEvent(interactor, (Pair) value);
        return;
      default:
        DashboardCustomizerInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) value);
        return;
    }
  }
}
