/*
 * Creates the remote monitoring router from the module's Companion object as a Dagger factory. The
 * four providers are stored at construction and are read only when get() runs, then passed to the
 * static method, which delegates to the Companion and rejects a null router.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringBuilder.RemoteMonitoringScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteMonitoringBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are kept as providers, not values, so nothing is resolved until get() is called.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RemoteMonitoringBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<RemoteMonitoringInteractor> interactorProvider;

  public RemoteMonitoringBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<RemoteMonitoringBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<RemoteMonitoringInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RemoteMonitoringRouter get() {
    // All four providers are read on each call, in parameter order, and a new router is built
    // every time. Caching, if any, comes from wrapping this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static RemoteMonitoringBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RemoteMonitoringBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<RemoteMonitoringInteractor> interactorProvider) {
    // Unlike the presenter factory, this one builds a new object on each create(), because it
    // carries its providers.
    return new RemoteMonitoringBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static RemoteMonitoringRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      RemoteMonitoringBuilder.Component component, ViewGroup parentView,
      RemoteMonitoringInteractor interactor) {
    RemoteMonitoringRouter router = RemoteMonitoringBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws NullPointerException with a provides-method message if the Companion returns null, so
    // a null router never reaches callers.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
