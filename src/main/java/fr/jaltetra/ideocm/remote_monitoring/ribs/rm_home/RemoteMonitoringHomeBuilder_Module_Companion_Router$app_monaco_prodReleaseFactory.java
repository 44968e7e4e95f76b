/*
 * Produces the home router by resolving a screen stack, the component, the view and the interactor
 * from four providers. These are passed to the Companion object's router method in
 * RemoteMonitoringHomeBuilder.Module. Nothing here caches, so get() builds a new router on every
 * call, and keeping one instance per the scope in @ScopeMetadata needs a wrapper such as
 * DoubleCheck. The static router method can also be called directly with ready values, skipping
 * the providers.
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
public final class RemoteMonitoringHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RemoteMonitoringHomeBuilder.Component> componentProvider;

  private final Provider<RemoteMonitoringHomeView> viewProvider;

  private final Provider<RemoteMonitoringHomeInteractor> interactorProvider;

  public RemoteMonitoringHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // All four providers are resolved on each call, in argument order, before the module method
    // runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RemoteMonitoringHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RemoteMonitoringHomeBuilder.Component> componentProvider,
      Provider<RemoteMonitoringHomeView> viewProvider,
      Provider<RemoteMonitoringHomeInteractor> interactorProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new RemoteMonitoringHomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RemoteMonitoringHomeRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, RemoteMonitoringHomeBuilder.Component component,
      RemoteMonitoringHomeView view, RemoteMonitoringHomeInteractor interactor) {
    RemoteMonitoringHomeRouter router = RemoteMonitoringHomeBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null result from the module method throws here, so callers of this factory never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
