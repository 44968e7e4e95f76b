/*
 * Produces a RiskLevelChangeRouter by calling RiskLevelChangeBuilder.Module's router method with a
 * screen stack, component, view and interactor from four providers.
 * DaggerRiskLevelChangeBuilder_Component uses this factory and wraps it in DoubleCheck, which is
 * what gives one router per component. get() itself builds a new router each time. A null result
 * from the module method raises NullPointerException.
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
public final class RiskLevelChangeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RiskLevelChangeBuilder.Component> componentProvider;

  private final Provider<RiskLevelChangeView> viewProvider;

  private final Provider<RiskLevelChangeInteractor> interactorProvider;

  public RiskLevelChangeBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<RiskLevelChangeBuilder.Component> componentProvider,
      Provider<RiskLevelChangeView> viewProvider,
      Provider<RiskLevelChangeInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Each call reads all four providers afresh. With the component's ScreenStackProvider, this
  // means the parent's screenStack() is called once for every router made.
  @Override
  public RiskLevelChangeRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RiskLevelChangeBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RiskLevelChangeBuilder.Component> componentProvider,
      Provider<RiskLevelChangeView> viewProvider,
      Provider<RiskLevelChangeInteractor> interactorProvider) {
    return new RiskLevelChangeBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static so the wrapped call and its null check can be used without a factory instance.
  public static RiskLevelChangeRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      RiskLevelChangeBuilder.Component component, RiskLevelChangeView view,
      RiskLevelChangeInteractor interactor) {
    RiskLevelChangeRouter router = RiskLevelChangeBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Rejects a null router with NullPointerException rather than returning it.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
