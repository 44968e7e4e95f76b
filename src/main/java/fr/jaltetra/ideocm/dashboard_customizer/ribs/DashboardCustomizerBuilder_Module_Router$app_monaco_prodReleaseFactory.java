/*
 * Adapts the router method declared directly on DashboardCustomizerBuilder.Module to a provider.
 * This is the factory the dashboard customizer component wraps in DoubleCheck. get() resolves the
 * screen stack, component, view and interactor providers in that order and passes the results to
 * the module method. The static router method can be called with ready values instead. A null
 * router is rejected in both paths.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerBuilder.DashboardCustomizationScope")
@QualifierMetadata
@DaggerGenerated
public final class DashboardCustomizerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are stored unchanged and queried only from get(), so construction never touches the
   * screen stack or the component.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DashboardCustomizerBuilder.Component> componentProvider;

  private final Provider<DashboardCustomizerView> viewProvider;

  private final Provider<DashboardCustomizerInteractor> interactorProvider;

  public DashboardCustomizerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DashboardCustomizerBuilder.Component> componentProvider,
      Provider<DashboardCustomizerView> viewProvider,
      Provider<DashboardCustomizerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DashboardCustomizerRouter get() {
    // No memoization here: every call runs the module method again, and only the caller's
    // DoubleCheck makes the router a single instance.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DashboardCustomizerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DashboardCustomizerBuilder.Component> componentProvider,
      Provider<DashboardCustomizerView> viewProvider,
      Provider<DashboardCustomizerInteractor> interactorProvider) {
    // Used by the component's initialize() with its screen stack, component, view and interactor
    // providers.
    return new DashboardCustomizerBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DashboardCustomizerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DashboardCustomizerBuilder.Component component, DashboardCustomizerView view,
      DashboardCustomizerInteractor interactor) {
    DashboardCustomizerRouter router = DashboardCustomizerBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException when the module method returns null, turning a missing router
    // into an immediate failure at the point of creation.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
