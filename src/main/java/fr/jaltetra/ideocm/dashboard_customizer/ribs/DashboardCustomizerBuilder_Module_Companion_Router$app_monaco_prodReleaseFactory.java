/*
 * Adapts the router method on the module's companion object to a provider. get() resolves the four
 * dependency providers in the order screen stack, component, view, interactor, and passes the
 * results to the companion method. The static router method can also be called directly with
 * values the caller already holds. In both paths a null result is rejected. The scope metadata
 * records the customization scope for this binding, but the factory itself keeps no instance:
 * caching must come from the component that wraps it.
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
public final class DashboardCustomizerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each provider is kept as given and is only called inside get(), so building this factory
   * resolves nothing.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DashboardCustomizerBuilder.Component> componentProvider;

  private final Provider<DashboardCustomizerView> viewProvider;

  private final Provider<DashboardCustomizerInteractor> interactorProvider;

  public DashboardCustomizerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Each call builds a new router from fresh get() calls on all four providers, and no caching
    // happens here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DashboardCustomizerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DashboardCustomizerBuilder.Component> componentProvider,
      Provider<DashboardCustomizerView> viewProvider,
      Provider<DashboardCustomizerInteractor> interactorProvider) {
    // Plain constructor call: calling create twice yields two independent factories sharing the
    // same providers.
    return new DashboardCustomizerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DashboardCustomizerRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, DashboardCustomizerBuilder.Component component,
      DashboardCustomizerView view, DashboardCustomizerInteractor interactor) {
    DashboardCustomizerRouter router = DashboardCustomizerBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returns null, so callers never receive a
    // null router from this path.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
