/*
 * Sets four fields on a RemoteMonitoringHomeInteractor from providers: injectedPresenter,
 * presenter, rootInteraction and input. injectMembers() reads each provider once per call and
 * writes the fields in that fixed order. The static inject methods each set one field, so a
 * component can fill an interactor without creating this injector, as ComponentImpl does.
 * injectedPresenter and presenter come from separate providers, so through injectMembers() they
 * may end up as different objects.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteMonitoringHomeInteractor_MembersInjector implements MembersInjector<RemoteMonitoringHomeInteractor> {
  // Feeds injectedPresenter, which has no static helper and is assigned directly inside
  // injectMembers().
  private final Provider<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter> injectedPresenterProvider;

  private final Provider<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<RmHomeInput> inputProvider;

  public RemoteMonitoringHomeInteractor_MembersInjector(
      Provider<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter> injectedPresenterProvider,
      Provider<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<RmHomeInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<RemoteMonitoringHomeInteractor> create(
      Provider<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter> injectedPresenterProvider,
      Provider<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<RmHomeInput> inputProvider) {
    return new RemoteMonitoringHomeInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  // A plain field write with no null check; whatever is passed, null included, is stored as is.
  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeInteractor.presenter")
  public static void injectPresenter(RemoteMonitoringHomeInteractor instance,
      RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeInteractor.rootInteraction")
  public static void injectRootInteraction(RemoteMonitoringHomeInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The @Named("input") qualifier means the bound RmHomeInput must carry the same name for this
  // field to resolve.
  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeInteractor.input")
  @Named("input")
  public static void injectInput(RemoteMonitoringHomeInteractor instance, RmHomeInput input) {
    instance.input = input;
  }

  @Override
  public void injectMembers(RemoteMonitoringHomeInteractor instance) {
    // Every provider's get() runs on each call, so a provider that creates new objects gives each
    // injected interactor its own instances.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }
}
