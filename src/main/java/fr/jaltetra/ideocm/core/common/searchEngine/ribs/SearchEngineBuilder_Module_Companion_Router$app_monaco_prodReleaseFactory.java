/*
 * Supplies a SearchEngineRouter by passing a component, a view and an interactor to
 * SearchEngineBuilder.Module.Companion and refusing a null result. The instance form resolves its
 * three providers inside get(), and the static form serves callers that already hold the three
 * objects. Nothing here caches, so each get() calls the companion method again.
 */
package fr.jaltetra.ideocm.core.common.searchEngine.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineBuilder.SearchEngineScope")
public final class SearchEngineBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SearchEngineBuilder.Component> componentProvider;

  private final Provider<SearchEngineView> viewProvider;

  private final Provider<SearchEngineInteractor> interactorProvider;

  /**
   * Stores the providers only; none is resolved until get().
   */
  public SearchEngineBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<SearchEngineBuilder.Component> componentProvider,
      Provider<SearchEngineView> viewProvider,
      Provider<SearchEngineInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchEngineRouter get() {
    // Resolves the component, the view and the interactor in that order, on every call.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SearchEngineBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<SearchEngineBuilder.Component> componentProvider,
      Provider<SearchEngineView> viewProvider,
      Provider<SearchEngineInteractor> interactorProvider) {
    return new SearchEngineBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SearchEngineRouter router$app_monaco_prodRelease(
      SearchEngineBuilder.Component component, SearchEngineView view,
      SearchEngineInteractor interactor) {
    SearchEngineRouter router = SearchEngineBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the companion method throws NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
