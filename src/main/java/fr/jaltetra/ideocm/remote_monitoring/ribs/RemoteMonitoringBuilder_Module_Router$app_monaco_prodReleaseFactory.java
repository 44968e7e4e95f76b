/*
 * Creates the remote monitoring router from the module's router method as a Dagger factory, and
 * the component wraps it in DoubleCheck. get() resolves the screen stack, the component, the
 * parent view and the interactor from the stored providers, in that order, then calls the static
 * method, which builds the router and rejects null.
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
public final class RemoteMonitoringBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are kept, not their values, so a lookup on the parent component happens only
  // when get() runs.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RemoteMonitoringBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<RemoteMonitoringInteractor> interactorProvider;

  public RemoteMonitoringBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Each call resolves all four providers and builds a new router. The component's DoubleCheck
    // wrapper makes this run once per component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static RemoteMonitoringBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RemoteMonitoringBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<RemoteMonitoringInteractor> interactorProvider) {
    // Unlike the presenter factory, this one builds a new object on each create(), because it
    // carries its providers.
    return new RemoteMonitoringBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static RemoteMonitoringRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      RemoteMonitoringBuilder.Component component, ViewGroup parentView,
      RemoteMonitoringInteractor interactor) {
    RemoteMonitoringRouter router = RemoteMonitoringBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws NullPointerException with a provides-method message if the module returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
