/*
 * Dagger members injector that fills three fields of an AccountActivationInteractor from
 * providers. injectMembers writes injectedPresenter directly, then sets presenter and listener
 * through the static injectPresenter and injectListener helpers, in that order. The two presenter
 * fields come from separate providers, so they hold the same object only when those providers
 * return it. The static helpers let other code, such as the component's own injection method, set
 * single fields without building this injector.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountActivationInteractor_MembersInjector implements MembersInjector<AccountActivationInteractor> {
  /**
   * Feeds the injectedPresenter field, which injectMembers assigns directly instead of going
   * through a helper.
   */
  private final Provider<AccountActivationInteractor.AccountActivationPresenter> injectedPresenterProvider;

  /**
   * Feeds the presenter field through injectPresenter.
   */
  private final Provider<AccountActivationInteractor.AccountActivationPresenter> presenterProvider;

  private final Provider<AccountActivationInteractor.AccountActivationListener> listenerProvider;

  public AccountActivationInteractor_MembersInjector(
      Provider<AccountActivationInteractor.AccountActivationPresenter> injectedPresenterProvider,
      Provider<AccountActivationInteractor.AccountActivationPresenter> presenterProvider,
      Provider<AccountActivationInteractor.AccountActivationListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<AccountActivationInteractor> create(
      Provider<AccountActivationInteractor.AccountActivationPresenter> injectedPresenterProvider,
      Provider<AccountActivationInteractor.AccountActivationPresenter> presenterProvider,
      Provider<AccountActivationInteractor.AccountActivationListener> listenerProvider) {
    return new AccountActivationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(AccountActivationInteractor instance) {
    // Each provider is read once per injectMembers call and nothing is kept between calls, so two
    // injected interactors can receive different objects if the providers create new ones.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Injects the presenter to an instance of AccountActivationInteractor.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor.presenter")
  public static void injectPresenter(AccountActivationInteractor instance,
      AccountActivationInteractor.AccountActivationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Injects the listener to an instance of AccountActivationInteractor.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor.listener")
  public static void injectListener(AccountActivationInteractor instance,
      AccountActivationInteractor.AccountActivationListener listener) {
    instance.listener = listener;
  }
}
