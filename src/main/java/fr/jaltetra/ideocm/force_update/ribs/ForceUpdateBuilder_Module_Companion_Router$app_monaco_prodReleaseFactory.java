/*
 * Produces a ForceUpdateRouter on demand from four providers by delegating to the router method on
 * ForceUpdateBuilder.Module.Companion. get() pulls one value from each provider and builds a new
 * router on every call, so any single-instance guarantee must come from a wrapper such as
 * DoubleCheck; the scope named in @ScopeMetadata is not applied by this class.
 */
package fr.jaltetra.ideocm.force_update.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.force_update.ribs.ForceUpdateBuilder.ForceUpdateScope")
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ForceUpdateBuilder.Component> componentProvider;

  private final Provider<ForceUpdateView> viewProvider;

  private final Provider<ForceUpdateInteractor> interactorProvider;

  public ForceUpdateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ForceUpdateBuilder.Component> componentProvider, Provider<ForceUpdateView> viewProvider,
      Provider<ForceUpdateInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForceUpdateRouter get() {
    // Providers are read in argument order: screen stack, component, view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers, so nothing is fetched until get() runs.
   */
  public static ForceUpdateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ForceUpdateBuilder.Component> componentProvider, Provider<ForceUpdateView> viewProvider,
      Provider<ForceUpdateInteractor> interactorProvider) {
    return new ForceUpdateBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point for callers that already hold the four values and need no providers.
   */
  public static ForceUpdateRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ForceUpdateBuilder.Component component, ForceUpdateView view,
      ForceUpdateInteractor interactor) {
    ForceUpdateRouter router = ForceUpdateBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method throws NullPointerException here instead of reaching
    // callers.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
