/*
 * Creates a ForgotPasswordInteractor for tests from its no-argument constructor and assigns
 * presenter, config and listener directly, with no component involved. injectedPresenter is not
 * assigned, so it keeps its constructor value.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

public class TestForgotPasswordInteractor {

  public static ForgotPasswordInteractor create(
      ForgotPasswordInteractor.ForgotPasswordPresenter presenter,
      Config config,
      ForgotPasswordInteractor.ListenerForgotPassword listenerForgotPassword) {
    ForgotPasswordInteractor interactor = new ForgotPasswordInteractor();
    interactor.presenter = presenter;
    interactor.config = config;
    interactor.listenerForgotPassword = listenerForgotPassword;

    return interactor;
  }

  /**
   * The private constructor means the class is used only through its static create method.
   */
  private TestForgotPasswordInteractor() {
  }
}
