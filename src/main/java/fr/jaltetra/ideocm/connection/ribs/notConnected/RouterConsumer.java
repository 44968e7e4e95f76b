package fr.jaltetra.ideocm.connection.ribs.notConnected;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

/**
 * Passes each accepted event to one of the {@link NotConnectedRouter} handlers, chosen by {@code kind}.
 */
public final class RouterConsumer implements Consumer {

  public final int kind;
  public final NotConnectedRouter router;

  public RouterConsumer(NotConnectedRouter router, int kind) {
    this.kind = kind;
    this.router = router;
  }

  @Override
  public final void accept(Object object) {
    // 0 handles PIN-code setup and 1 handles login input. Every other kind goes to the OTP
    // handler. All branches cast the event to ScreenEvent.
    switch (kind) {
      case 0:
        NotConnectedRouter.handlePINCodeSetupEvent(router, (ScreenEvent) object);
        break;
      case 1:
        NotConnectedRouter.handleLoginInputEvent(router, (ScreenEvent) object);
        break;
      default:
        NotConnectedRouter.handleOTPInputEvent(router, (ScreenEvent) object);
        break;
    }
  }
}
