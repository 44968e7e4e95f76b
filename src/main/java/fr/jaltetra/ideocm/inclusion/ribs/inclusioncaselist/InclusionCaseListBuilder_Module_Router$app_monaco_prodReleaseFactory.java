/*
 * Supplies the case list router by calling InclusionCaseListBuilder.Module's provider method
 * directly, not through its companion. The inputs are a screen stack, the component, the view and
 * the interactor, each held as a provider. The component in this package wires this factory,
 * wrapped in DoubleCheck, to build its router once.
 */
package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist.InclusionCaseListBuilder.InclusionCaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InclusionCaseListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // Kept exactly as passed in, with no null checks on the providers themselves.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InclusionCaseListBuilder.Component> componentProvider;

  private final Provider<InclusionCaseListView> viewProvider;

  private final Provider<InclusionCaseListInteractor> interactorProvider;

  public InclusionCaseListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InclusionCaseListBuilder.Component> componentProvider,
      Provider<InclusionCaseListView> viewProvider,
      Provider<InclusionCaseListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Calls all four providers afresh on every invocation, so repeated calls without outside caching
  // yield distinct routers.
  @Override
  public InclusionCaseListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Static creator used by the component's initialize() in place of the constructor.
  public static InclusionCaseListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InclusionCaseListBuilder.Component> componentProvider,
      Provider<InclusionCaseListView> viewProvider,
      Provider<InclusionCaseListInteractor> interactorProvider) {
    return new InclusionCaseListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Takes resolved values, so it can build a router without any providers.
  public static InclusionCaseListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InclusionCaseListBuilder.Component component, InclusionCaseListView view,
      InclusionCaseListInteractor interactor) {
    // Throws NullPointerException if Module returns null, keeping a null router out of the graph.
    InclusionCaseListRouter router = InclusionCaseListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
