/*
 * Yields the search-engine listener for the root scope by giving the root interactor to the
 * module's SearchEngineListener method and refusing a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_SearchEngineListenerFactory implements Factory<SearchEngineInteractor.SearchEngineListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_SearchEngineListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public SearchEngineInteractor.SearchEngineListener get() {
    // The provider is asked for an interactor on every call, and the module method runs each time.
    return SearchEngineListener(rootInteractorProvider.get());
  }

  /**
   * Static so it can be used without a factory instance; the null check still applies.
   */
  public static SearchEngineInteractor.SearchEngineListener SearchEngineListener(
      RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.SearchEngineListener(rootInteractor));
  }

  /**
   * Placed after the provision method, but it only wraps the constructor, so declaration order has
   * no effect.
   */
  public static RootBuilder_Module_SearchEngineListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_SearchEngineListenerFactory(rootInteractorProvider);
  }
}
