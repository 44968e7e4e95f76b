/*
 * Produces a RiskLevelChangeRouter by passing a screen stack, component, view and interactor, each
 * pulled from its own provider, to the router method on RiskLevelChangeBuilder.Module.Companion.
 * The factory caches nothing itself: each get() pulls all four providers again and builds a new
 * router, so callers that need a single router must wrap it, for example in DoubleCheck. A null
 * router from the module method is turned into a NullPointerException.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeBuilder.RiskLevelChangeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskLevelChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RiskLevelChangeBuilder.Component> componentProvider;

  private final Provider<RiskLevelChangeView> viewProvider;

  private final Provider<RiskLevelChangeInteractor> interactorProvider;

  public RiskLevelChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<RiskLevelChangeBuilder.Component> componentProvider,
      Provider<RiskLevelChangeView> viewProvider,
      Provider<RiskLevelChangeInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Providers are read in parameter order: screen stack, component, view, interactor.
  @Override
  public RiskLevelChangeRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Does the same as the constructor, but gives generated code a static entry point.
  public static RiskLevelChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RiskLevelChangeBuilder.Component> componentProvider,
      Provider<RiskLevelChangeView> viewProvider,
      Provider<RiskLevelChangeInteractor> interactorProvider) {
    return new RiskLevelChangeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Can be called directly with ready values, skipping the providers, and still gets the null
  // check.
  public static RiskLevelChangeRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      RiskLevelChangeBuilder.Component component, RiskLevelChangeView view,
      RiskLevelChangeInteractor interactor) {
    RiskLevelChangeRouter router = RiskLevelChangeBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
