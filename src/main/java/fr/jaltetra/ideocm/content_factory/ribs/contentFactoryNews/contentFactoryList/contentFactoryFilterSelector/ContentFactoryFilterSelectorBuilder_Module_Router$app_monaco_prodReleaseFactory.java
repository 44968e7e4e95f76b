/*
 * Supplies a filter-selector router through the Factory interface, following the same pattern as
 * the Companion factory next to it. This one delegates to
 * ContentFactoryFilterSelectorBuilder.Module directly. Each get() reads the component, view and
 * interactor providers at that moment and builds through the static router method, without
 * caching. create() mirrors the constructor for callers that prefer a static entry point.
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
public final class ContentFactoryFilterSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * These are providers rather than values, so nothing is resolved when this factory is
   * constructed, only when get() is called.
   */
  private final Provider<ContentFactoryFilterSelectorBuilder.Component> componentProvider;

  private final Provider<ContentFactoryFilterSelectorView> viewProvider;

  private final Provider<ContentFactoryFilterSelectorInteractor> interactorProvider;

  public ContentFactoryFilterSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryFilterSelectorBuilder.Component> componentProvider, Provider<ContentFactoryFilterSelectorView> viewProvider,
      Provider<ContentFactoryFilterSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryFilterSelectorRouter get() {
    // Every call resolves all three providers afresh, in the order component, view, interactor. A
    // null router fails with NullPointerException inside the static method.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ContentFactoryFilterSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryFilterSelectorBuilder.Component> componentProvider, Provider<ContentFactoryFilterSelectorView> viewProvider,
      Provider<ContentFactoryFilterSelectorInteractor> interactorProvider) {
    return new ContentFactoryFilterSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance; the result passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ContentFactoryFilterSelectorRouter router$app_monaco_prodRelease(ContentFactoryFilterSelectorBuilder.Component component,
      ContentFactoryFilterSelectorView view, ContentFactoryFilterSelectorInteractor interactor) {
    // Here the router comes from Module directly, whereas the sibling factory calls
    // Module.Companion.
    ContentFactoryFilterSelectorRouter router = ContentFactoryFilterSelectorBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
