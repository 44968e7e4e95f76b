/*
 * Supplies the case list router by calling the companion's provider method on
 * InclusionCaseListBuilder.Module. It takes a screen stack, the component, the view and the
 * interactor, each from its own provider. get() pulls all four values and delegates to the static
 * method, which rejects a null router.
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
public final class InclusionCaseListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four providers are stored as given; this class never checks whether they are null.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InclusionCaseListBuilder.Component> componentProvider;

  private final Provider<InclusionCaseListView> viewProvider;

  private final Provider<InclusionCaseListInteractor> interactorProvider;

  public InclusionCaseListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InclusionCaseListBuilder.Component> componentProvider,
      Provider<InclusionCaseListView> viewProvider,
      Provider<InclusionCaseListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Each get() reads every provider again and builds a new router, with no caching here; any
  // sharing depends on the caller wrapping this factory.
  @Override
  public InclusionCaseListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Equivalent to the constructor. This static form lets a component wire the factory by method
  // reference.
  public static InclusionCaseListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InclusionCaseListBuilder.Component> componentProvider,
      Provider<InclusionCaseListView> viewProvider,
      Provider<InclusionCaseListInteractor> interactorProvider) {
    return new InclusionCaseListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Can be called directly with ready values to skip the providers entirely.
  public static InclusionCaseListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InclusionCaseListBuilder.Component component, InclusionCaseListView view,
      InclusionCaseListInteractor interactor) {
    InclusionCaseListRouter router = InclusionCaseListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returns null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
