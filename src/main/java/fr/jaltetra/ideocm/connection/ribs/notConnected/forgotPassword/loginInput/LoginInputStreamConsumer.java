package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards each emitted item to the interactor handler selected by switchingField
public final class LoginInputStreamConsumer implements Consumer {
  /**
   * One class serves three streams. The int picks the handler once at construction and never
   * changes.
   */
  public LoginInputStreamConsumer(LoginInputInteractor interactor, int switchingField) {
    this.switchingField = switchingField;
    this.interactor = interactor;
  }
  @Override
  public final void accept(Object p0) {
    switch (this.switchingField) {
      case 0: {
        // The item must be a Pair here, otherwise the cast throws ClassCastException.
        LoginInputInteractor.handleEvent(this.interactor, (Pair) p0);
        break;
      }
      case 1: {
        LoginInputInteractor.handleValue(this.interactor, p0);
        break;
      }
      // Every value other than 0 or 1 ends up here. The item must then be a String, or the cast
      // throws ClassCastException.
      case 2:
      default: {
        LoginInputInteractor.handleText(this.interactor, (String) p0);
        break;
      }
    }
  }

  public final int switchingField;
  public final LoginInputInteractor interactor;
}
