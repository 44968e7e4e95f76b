package fr.jaltetra.ideocm.connection.ribs.notConnected;

import kotlin.Pair;
import kotlin.Triple;

import io.reactivex.functions.Consumer;

/**
 * Passes each accepted value to one of the {@link NotConnectedInteractor} handlers, chosen by {@code kind}.
 */
public final class InteractorConsumer implements Consumer {

  public final int kind;
  public final NotConnectedInteractor interactor;

  /**
   * kind is fixed at construction, so one instance always routes to the same handler.
   */
  public InteractorConsumer(NotConnectedInteractor interactor, int kind) {
    this.kind = kind;
    this.interactor = interactor;
  }

  @Override
  public final void accept(Object object) {
    // Kinds 0 to 3 select a fixed handler, and any other value, including negatives, goes to
    // onSelectionChosen. Kind 2 casts to Triple, the rest to Pair. A value of the wrong type throws
    // ClassCastException.
    switch (kind) {
      case 0:
        NotConnectedInteractor.onActionReceived(interactor, (Pair) object);
        break;
      case 1:
        NotConnectedInteractor.onLoginRequested(interactor, (Pair) object);
        break;
      case 2:
        NotConnectedInteractor.onOttRequested(interactor, (Triple) object);
        break;
      case 3:
        NotConnectedInteractor.onOidcAuthCodeResult(interactor, (Pair) object);
        break;
      default:
        NotConnectedInteractor.onSelectionChosen(interactor, (Pair) object);
        break;
    }
  }
}
