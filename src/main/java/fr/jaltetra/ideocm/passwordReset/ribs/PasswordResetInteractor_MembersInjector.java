/*
 * Fills the five injectable fields of a PasswordResetInteractor. injectMembers takes one value
 * from each of five providers, in the order injectedPresenter, presenter, config, uri, listener,
 * and assigns each to its field. The static inject methods let a component set single fields from
 * values it already holds, as DaggerPasswordResetBuilder_Component does. Nothing here is
 * null-checked, so a provider that returns null leaves the matching field null.
 */
package fr.jaltetra.ideocm.passwordReset.ribs;

import android.net.Uri;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PasswordResetInteractor_MembersInjector implements MembersInjector<PasswordResetInteractor> {
  // Kept apart from presenterProvider, so the two presenter fields get the same object only if
  // both providers yield it.
  private final Provider<PasswordResetInteractor.PasswordResetPresenter> injectedPresenterProvider;

  private final Provider<PasswordResetInteractor.PasswordResetPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  private final Provider<Uri> uriProvider;

  private final Provider<PasswordResetInteractor.Listener> listenerProvider;

  public PasswordResetInteractor_MembersInjector(
      Provider<PasswordResetInteractor.PasswordResetPresenter> injectedPresenterProvider,
      Provider<PasswordResetInteractor.PasswordResetPresenter> presenterProvider,
      Provider<Config> configProvider, Provider<Uri> uriProvider,
      Provider<PasswordResetInteractor.Listener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.uriProvider = uriProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<PasswordResetInteractor> create(
      Provider<PasswordResetInteractor.PasswordResetPresenter> injectedPresenterProvider,
      Provider<PasswordResetInteractor.PasswordResetPresenter> presenterProvider,
      Provider<Config> configProvider, Provider<Uri> uriProvider,
      Provider<PasswordResetInteractor.Listener> listenerProvider) {
    return new PasswordResetInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider, uriProvider, listenerProvider);
  }

  @Override
  public void injectMembers(PasswordResetInteractor instance) {
    // Assigned directly, since no static helper exists for this field; each provider's get runs
    // exactly once per injectMembers call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectUri(instance, uriProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // The annotation records which interactor field this method writes; that field must be visible
  // from this package for the assignment to compile.
  @InjectedFieldSignature("fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor.presenter")
  public static void injectPresenter(PasswordResetInteractor instance,
      PasswordResetInteractor.PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }

  // The Named qualifier ties this value to the binding named config_proxy, so an unqualified
  // Config binding is not used here.
  @InjectedFieldSignature("fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(PasswordResetInteractor instance, Config config) {
    instance.config = config;
  }

  // The uri likewise comes from the binding named uri_reset, and it may be null because the
  // component's builder accepts a null uri.
  @InjectedFieldSignature("fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor.uri")
  @Named("uri_reset")
  public static void injectUri(PasswordResetInteractor instance, Uri uri) {
    instance.uri = uri;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor.listener")
  public static void injectListener(PasswordResetInteractor instance,
      PasswordResetInteractor.Listener listener) {
    instance.listener = listener;
  }
}
