/*
 * Supplies an EDocsCategoriesRouter by taking a view, an interactor, a component and a screen
 * stack from four providers and passing them to the router method on
 * EDocsCategoriesBuilder.Module.Companion. The instance get() path and the static helper both go
 * through that one call, so both reject a null router the same way.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder.EDocsCategoriesScope")
@QualifierMetadata
@DaggerGenerated
public final class EDocsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<EDocsCategoriesRouter> {
  /**
   * The four providers are fixed at construction and are the factory's only state; no router is
   * stored, so each get() builds a new one through the module method.
   */
  private final Provider<EDocsCategoriesView> viewProvider;

  private final Provider<EDocsCategoriesInteractor> interactorProvider;

  private final Provider<EDocsCategoriesBuilder.Component> componentProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public EDocsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<EDocsCategoriesView> viewProvider,
      Provider<EDocsCategoriesInteractor> interactorProvider,
      Provider<EDocsCategoriesBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.componentProvider = componentProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public EDocsCategoriesRouter get() {
    // Providers are read left to right, view first and screen stack last, each exactly once per
    // call.
    return router$app_monaco_prodRelease(viewProvider.get(), interactorProvider.get(), componentProvider.get(), screenStackProvider.get());
  }

  /**
   * Static creation hook that only wraps the four providers; none of them is called here.
   */
  public static EDocsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<EDocsCategoriesView> viewProvider,
      Provider<EDocsCategoriesInteractor> interactorProvider,
      Provider<EDocsCategoriesBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new EDocsCategoriesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(viewProvider, interactorProvider, componentProvider, screenStackProvider);
  }

  public static EDocsCategoriesRouter router$app_monaco_prodRelease(EDocsCategoriesView view,
      EDocsCategoriesInteractor interactor, EDocsCategoriesBuilder.Component component,
      ScreenStack screenStack) {
    EDocsCategoriesRouter router = EDocsCategoriesBuilder.Module.Companion.router$app_monaco_prodRelease(view, interactor, component, screenStack);
    // A null from the module method becomes a NullPointerException here rather than reaching
    // whoever asked for the router.
    Preconditions.checkNotNull(router);
    return router;
  }
}
