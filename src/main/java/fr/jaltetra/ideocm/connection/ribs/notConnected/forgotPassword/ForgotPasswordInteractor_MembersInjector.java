/*
 * Fills the four injectable fields of a ForgotPasswordInteractor after the object has been
 * constructed without arguments. injectMembers reads one value from each provider and assigns
 * injectedPresenter, presenter, config and the forgot-password listener in that order. The static
 * inject helpers let a component assign fields from values it already holds, without going through
 * providers. The config value comes from the Config binding qualified as config_proxy.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ForgotPasswordInteractor_MembersInjector implements MembersInjector<ForgotPasswordInteractor> {
  /**
   * The two presenter providers have the same type but are separate objects. Whether
   * injectedPresenter and presenter end up as one shared instance depends entirely on the
   * providers the caller passes in.
   */
  private final Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> injectedPresenterProvider;

  private final Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  private final Provider<ForgotPasswordInteractor.ListenerForgotPassword> listenerForgotPasswordProvider;

  public ForgotPasswordInteractor_MembersInjector(
      Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> injectedPresenterProvider,
      Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> presenterProvider, Provider<Config> configProvider,
      Provider<ForgotPasswordInteractor.ListenerForgotPassword> listenerForgotPasswordProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.listenerForgotPasswordProvider = listenerForgotPasswordProvider;
  }

  public static MembersInjector<ForgotPasswordInteractor> create(
      Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> injectedPresenterProvider,
      Provider<ForgotPasswordInteractor.ForgotPasswordPresenter> presenterProvider, Provider<Config> configProvider,
      Provider<ForgotPasswordInteractor.ListenerForgotPassword> listenerForgotPasswordProvider) {
    return new ForgotPasswordInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider, listenerForgotPasswordProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordInteractor instance) {
    // injectedPresenter is written directly rather than through a static helper. Fields are
    // written one at a time, so if a later provider throws, the fields already assigned stay set
    // and the remaining ones keep their previous values.
    instance.injectedPresenter = this.injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectListenerForgotPassword(instance, listenerForgotPasswordProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor.presenter")
  public static void injectPresenter(ForgotPasswordInteractor instance,
      ForgotPasswordInteractor.ForgotPasswordPresenter presenter) {
    // The value is stored exactly as given, with no null check, so a null presenter is accepted
    // here.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(ForgotPasswordInteractor instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor.listenerForgotPassword")
  public static void injectListenerForgotPassword(ForgotPasswordInteractor instance,
      ForgotPasswordInteractor.ListenerForgotPassword listenerForgotPassword) {
    instance.listenerForgotPassword = listenerForgotPassword;
  }
}
