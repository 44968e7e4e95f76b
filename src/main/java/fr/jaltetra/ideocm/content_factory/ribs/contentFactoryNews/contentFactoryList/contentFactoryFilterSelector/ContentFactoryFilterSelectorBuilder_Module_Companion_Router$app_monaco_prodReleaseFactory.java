/*
 * Supplies a filter-selector router through the Factory interface. get() pulls the component, view
 * and interactor from their providers at the moment it is called and passes them to the static
 * router method. That method asks ContentFactoryFilterSelectorBuilder.Module.Companion for the
 * router. Nothing is cached in this class, so each get() calls the companion method again; reusing
 * one router is left to whatever wraps this factory. create() is equivalent to the constructor,
 * and the static router method skips providers entirely.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorBuilder.ContentFactoryFilterSelectorScope")
public final class ContentFactoryFilterSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * These fields hold javax.inject.Provider instances, not values, so the component, view and
   * interactor are only resolved when get() runs.
   */
  private final Provider<ContentFactoryFilterSelectorBuilder.Component> componentProvider;

  private final Provider<ContentFactoryFilterSelectorView> viewProvider;

  private final Provider<ContentFactoryFilterSelectorInteractor> interactorProvider;

  public ContentFactoryFilterSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryFilterSelectorBuilder.Component> componentProvider, Provider<ContentFactoryFilterSelectorView> viewProvider,
      Provider<ContentFactoryFilterSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryFilterSelectorRouter get() {
    // The providers are read in the order component, view, interactor. If the companion method
    // returns null, checkNotNullFromProvides throws NullPointerException instead of handing the
    // null on.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ContentFactoryFilterSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryFilterSelectorBuilder.Component> componentProvider, Provider<ContentFactoryFilterSelectorView> viewProvider,
      Provider<ContentFactoryFilterSelectorInteractor> interactorProvider) {
    return new ContentFactoryFilterSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry for callers already holding the component, view and interactor; the router goes
   * to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContentFactoryFilterSelectorRouter router$app_monaco_prodRelease(ContentFactoryFilterSelectorBuilder.Component component,
      ContentFactoryFilterSelectorView view, ContentFactoryFilterSelectorInteractor interactor) {
    // This line is the only difference from the sibling factory: it delegates to the Module's
    // Companion object, not to Module itself.
    ContentFactoryFilterSelectorRouter router = ContentFactoryFilterSelectorBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
