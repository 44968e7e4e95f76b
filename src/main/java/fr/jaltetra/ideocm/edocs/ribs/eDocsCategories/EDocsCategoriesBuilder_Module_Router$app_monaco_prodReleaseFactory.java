/*
 * Supplies an EDocsCategoriesRouter through the router method on EDocsCategoriesBuilder.Module,
 * taking its view, interactor, component and screen stack from four providers. It has the same
 * shape as the Companion-based router factory but delegates to Module directly, so the two
 * factories call different module methods.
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
public final class EDocsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EDocsCategoriesRouter> {
  /**
   * These four providers are fixed at construction and are the factory's only state.
   */
  private final Provider<EDocsCategoriesView> viewProvider;

  private final Provider<EDocsCategoriesInteractor> interactorProvider;

  private final Provider<EDocsCategoriesBuilder.Component> componentProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public EDocsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Each call reads all four providers once, in argument order, then builds a router through the
    // static helper; no router is kept between calls.
    return router$app_monaco_prodRelease(viewProvider.get(), interactorProvider.get(), componentProvider.get(), screenStackProvider.get());
  }

  public static EDocsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<EDocsCategoriesView> viewProvider,
      Provider<EDocsCategoriesInteractor> interactorProvider,
      Provider<EDocsCategoriesBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider) {
    // Creates the factory without touching the providers.
    return new EDocsCategoriesBuilder_Module_Router$app_monaco_prodReleaseFactory(viewProvider, interactorProvider, componentProvider, screenStackProvider);
  }

  public static EDocsCategoriesRouter router$app_monaco_prodRelease(EDocsCategoriesView view,
      EDocsCategoriesInteractor interactor, EDocsCategoriesBuilder.Component component,
      ScreenStack screenStack) {
    // Arguments pass straight through unchanged in the order view, interactor, component,
    // screenStack.
    EDocsCategoriesRouter router = EDocsCategoriesBuilder.Module.router$app_monaco_prodRelease(view, interactor, component, screenStack);
    // A null from the module method fails here with NullPointerException rather than reaching
    // injection sites.
    Preconditions.checkNotNull(router);
    return router;
  }
}
