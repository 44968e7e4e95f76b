/*
 * Assigns the four injectable fields of a LoginInputInteractor, which is built without arguments
 * and receives its dependencies afterwards. injectMembers takes one value from each provider and
 * writes injectedPresenter, presenter, config and the login-input listener in that order.
 * DaggerLoginInputBuilder_Component also calls the static inject helpers directly. It supplies
 * config and listener from its parent component instead of going through these providers.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LoginInputInteractor_MembersInjector implements MembersInjector<LoginInputInteractor> {
  /**
   * There are two providers of the same presenter type. In DaggerLoginInputBuilder_Component both
   * fields end up holding the view, but this class on its own makes no such guarantee.
   */
  private final Provider<LoginInputInteractor.LoginInputPresenter> injectedPresenterProvider;

  private final Provider<LoginInputInteractor.LoginInputPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  private final Provider<LoginInputInteractor.LoginInputListener> loginInputListenerProvider;

  public LoginInputInteractor_MembersInjector(
      Provider<LoginInputInteractor.LoginInputPresenter> injectedPresenterProvider,
      Provider<LoginInputInteractor.LoginInputPresenter> presenterProvider, Provider<Config> configProvider,
      Provider<LoginInputInteractor.LoginInputListener> loginInputListenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.loginInputListenerProvider = loginInputListenerProvider;
  }

  public static MembersInjector<LoginInputInteractor> create(
      Provider<LoginInputInteractor.LoginInputPresenter> injectedPresenterProvider,
      Provider<LoginInputInteractor.LoginInputPresenter> presenterProvider, Provider<Config> configProvider,
      Provider<LoginInputInteractor.LoginInputListener> loginInputListenerProvider) {
    return new LoginInputInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider, loginInputListenerProvider);
  }

  @Override
  public void injectMembers(LoginInputInteractor instance) {
    // The order of assignments matters if a provider throws: the fields assigned before it stay
    // set and the later ones are left untouched.
    instance.injectedPresenter = this.injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectLoginInputListener(instance, loginInputListenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor.presenter")
  public static void injectPresenter(LoginInputInteractor instance,
      LoginInputInteractor.LoginInputPresenter presenter) {
    // The value is stored as given, including null. The component null-checks config and listener
    // before calling their helpers, but passes the presenter straight through.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(LoginInputInteractor instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor.loginInputListener")
  public static void injectLoginInputListener(LoginInputInteractor instance,
      LoginInputInteractor.LoginInputListener loginInputListener) {
    instance.loginInputListener = loginInputListener;
  }
}
