/*
 * Fills the three injectable fields of an AppSettingsInteractor: injectedPresenter, presenter and
 * listener. injectMembers resolves each provider once and stores the result, and the static
 * methods set one field each. DaggerAppSettingsBuilder_Component does not call injectMembers. It
 * assigns injectedPresenter itself and calls injectPresenter and injectListener directly with
 * values from its own providers.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier list is empty because none of the three injected fields is qualified.
 */
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsInteractor_MembersInjector implements MembersInjector<AppSettingsInteractor> {
  private final Provider<AppSettingsInteractor.AppSettingsPresenter> injectedPresenterProvider;

  private final Provider<AppSettingsInteractor.AppSettingsPresenter> presenterProvider;

  private final Provider<AppSettingsInteractor.AppSettingsListener> listenerProvider;

  public AppSettingsInteractor_MembersInjector(
      Provider<AppSettingsInteractor.AppSettingsPresenter> injectedPresenterProvider,
      Provider<AppSettingsInteractor.AppSettingsPresenter> presenterProvider,
      Provider<AppSettingsInteractor.AppSettingsListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<AppSettingsInteractor> create(
      Provider<AppSettingsInteractor.AppSettingsPresenter> injectedPresenterProvider,
      Provider<AppSettingsInteractor.AppSettingsPresenter> presenterProvider,
      Provider<AppSettingsInteractor.AppSettingsListener> listenerProvider) {
    return new AppSettingsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(AppSettingsInteractor instance) {
    // injectedPresenter has no static setter, so code that bypasses injectMembers must assign it
    // directly, as the component does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // The listener is set last. Nothing in this class depends on that order, since each field is
    // independent.
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor.presenter")
  public static void injectPresenter(AppSettingsInteractor instance,
      AppSettingsInteractor.AppSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor.listener")
  public static void injectListener(AppSettingsInteractor instance,
      AppSettingsInteractor.AppSettingsListener listener) {
    instance.listener = listener;
  }
}
