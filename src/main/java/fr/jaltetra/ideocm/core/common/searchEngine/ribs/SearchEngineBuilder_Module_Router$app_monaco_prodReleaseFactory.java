/*
 * Supplies a SearchEngineRouter from SearchEngineBuilder.Module, given a component, a view and an
 * interactor, and rejects a null result. DaggerSearchEngineBuilder_Component creates it through
 * create() and wraps it in DoubleCheck, so there only one router is built per component. Used on
 * its own, the factory builds a new router on every get(). The static method serves callers that
 * already hold the three objects.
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
public final class SearchEngineBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SearchEngineBuilder.Component> componentProvider;

  private final Provider<SearchEngineView> viewProvider;

  private final Provider<SearchEngineInteractor> interactorProvider;

  /**
   * Keeps the providers unresolved until get(); in the component they yield the component itself,
   * the view and the interactor.
   */
  public SearchEngineBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<SearchEngineBuilder.Component> componentProvider,
      Provider<SearchEngineView> viewProvider,
      Provider<SearchEngineInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchEngineRouter get() {
    // Each call resolves all three providers and invokes the module method again.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SearchEngineBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<SearchEngineBuilder.Component> componentProvider,
      Provider<SearchEngineView> viewProvider,
      Provider<SearchEngineInteractor> interactorProvider) {
    return new SearchEngineBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SearchEngineRouter router$app_monaco_prodRelease(
      SearchEngineBuilder.Component component, SearchEngineView view,
      SearchEngineInteractor interactor) {
    SearchEngineRouter router = SearchEngineBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
