/*
 * Builds a LoginInputInteractor for tests from its no-argument constructor and sets presenter,
 * config and listener directly, bypassing the component. injectedPresenter is left as the
 * constructor leaves it.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

public class TestLoginInputInteractor {

  public static LoginInputInteractor create(
      LoginInputInteractor.LoginInputPresenter presenter,
      Config config,
      LoginInputInteractor.LoginInputListener loginInputListener) {
    LoginInputInteractor interactor = new LoginInputInteractor();
    interactor.presenter = presenter;
    interactor.config = config;
    interactor.loginInputListener = loginInputListener;

    return interactor;
  }

  private TestLoginInputInteractor() {
  }
}
