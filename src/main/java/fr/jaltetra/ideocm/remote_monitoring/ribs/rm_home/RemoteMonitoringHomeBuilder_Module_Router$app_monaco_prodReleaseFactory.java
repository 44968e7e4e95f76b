/*
 * Turns four providers (screen stack, component, view, interactor) into a home router by calling
 * RemoteMonitoringHomeBuilder.Module's own router method, not the Companion one. This is the
 * factory that ComponentImpl wraps in DoubleCheck, so there the router is built once, on first
 * use. On its own, get() makes a fresh router every time. The static method takes ready values for
 * callers that already hold them.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeBuilder.RemoteMonitoringHomeScope")
public final class RemoteMonitoringHomeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RemoteMonitoringHomeBuilder.Component> componentProvider;

  private final Provider<RemoteMonitoringHomeView> viewProvider;

  private final Provider<RemoteMonitoringHomeInteractor> interactorProvider;

  public RemoteMonitoringHomeBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<RemoteMonitoringHomeBuilder.Component> componentProvider,
      Provider<RemoteMonitoringHomeView> viewProvider,
      Provider<RemoteMonitoringHomeInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RemoteMonitoringHomeRouter get() {
    // Each call resolves every provider again, including the screen stack from the parent
    // component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RemoteMonitoringHomeBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RemoteMonitoringHomeBuilder.Component> componentProvider,
      Provider<RemoteMonitoringHomeView> viewProvider,
      Provider<RemoteMonitoringHomeInteractor> interactorProvider) {
    // Just captures the providers; no dependency is touched until get() runs.
    return new RemoteMonitoringHomeBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RemoteMonitoringHomeRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, RemoteMonitoringHomeBuilder.Component component,
      RemoteMonitoringHomeView view, RemoteMonitoringHomeInteractor interactor) {
    RemoteMonitoringHomeRouter router = RemoteMonitoringHomeBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws if the module hands back null, keeping a null router out of the graph.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
