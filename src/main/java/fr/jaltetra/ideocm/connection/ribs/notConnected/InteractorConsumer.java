package fr.jaltetra.ideocm.connection.ribs.notConnected;

import kotlin.k_2;
import kotlin.q_2;

import g9.f_2;

/**
 * Passes each accepted value to one of the {@link NotConnectedInteractor} handlers, chosen by {@code kind}.
 */
public final class InteractorConsumer implements f_2 {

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
    // onSelectionChosen. Kind 2 casts to q_2, the rest to k_2. A value of the wrong type throws
    // ClassCastException.
    switch (kind) {
      case 0:
        NotConnectedInteractor.onActionReceived(interactor, (k_2) object);
        break;
      case 1:
        NotConnectedInteractor.onLoginRequested(interactor, (k_2) object);
        break;
      case 2:
        NotConnectedInteractor.onOttRequested(interactor, (q_2) object);
        break;
      case 3:
        NotConnectedInteractor.onOidcAuthCodeResult(interactor, (k_2) object);
        break;
      default:
        NotConnectedInteractor.onSelectionChosen(interactor, (k_2) object);
        break;
    }
  }
}
