package fr.jaltetra.ideocm.connection.ribs.notConnected;

import z7.a_2;

import g9.f_2;

/**
 * Passes each accepted event to one of the {@link NotConnectedRouter} handlers, chosen by {@code kind}.
 */
public final class RouterConsumer implements f_2 {

  public final int kind;
  public final NotConnectedRouter router;

  public RouterConsumer(NotConnectedRouter router, int kind) {
    this.kind = kind;
    this.router = router;
  }

  @Override
  public final void accept(Object object) {
    // 0 handles PIN-code setup and 1 handles login input. Every other kind goes to the OTP
    // handler. All branches cast the event to a_2.
    switch (kind) {
      case 0:
        NotConnectedRouter.handlePINCodeSetupEvent(router, (a_2) object);
        break;
      case 1:
        NotConnectedRouter.handleLoginInputEvent(router, (a_2) object);
        break;
      default:
        NotConnectedRouter.handleOTPInputEvent(router, (a_2) object);
        break;
    }
  }
}
