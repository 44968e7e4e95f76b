package fr.jaltetra.ideocm.connection.ribs.notConnected;

import io.reactivex.functions.Function;

/**
 * Maps each value through one of the {@link NotConnectedView} mapping methods, chosen by {@code kind}.
 */
public final class ViewMapper implements Function {

  public final int kind;
  public final NotConnectedView view;

  public ViewMapper(NotConnectedView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object apply(Object object) {
    // 0 maps login credentials and 1 builds the OTP request. Any other kind builds the OTP lux
    // request. The handler's result is returned unchanged.
    switch (kind) {
      case 0:
        return NotConnectedView.mapLoginCredentials(view, object);
      case 1:
        return NotConnectedView.buildSendCodeOTPRequest(view, object);
      default:
        return NotConnectedView.buildSendCodeOTPLuxRequest(view, object);
    }
  }
}
