/*
 * Builds an AccountActivationInteractor without the component by assigning presenter and listener
 * directly; injectedPresenter is not set here.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

public class TestAccountActivationInteractor {

  private TestAccountActivationInteractor() {}

  public static AccountActivationInteractor create(
      AccountActivationInteractor.AccountActivationPresenter presenter,
      AccountActivationInteractor.AccountActivationListener listener) {

    final AccountActivationInteractor result = new AccountActivationInteractor();

    result.presenter = presenter;
    result.listener = listener;

    return result;
  }
}
