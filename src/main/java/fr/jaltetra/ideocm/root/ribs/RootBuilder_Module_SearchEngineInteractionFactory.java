/*
 * Turns the root interactor into the SearchEngineManager.SearchEngineInteraction used by the
 * search-engine manager, via the module's searchEngineInteraction method and a null check on what
 * it returns.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_SearchEngineInteractionFactory implements Factory<SearchEngineManager.SearchEngineInteraction> {
  /**
   * Queried afresh each time get runs.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_SearchEngineInteractionFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public SearchEngineManager.SearchEngineInteraction get() {
    // Resolves the interactor, then delegates to the static method below so both paths share one
    // null check.
    return searchEngineInteraction(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_SearchEngineInteractionFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_SearchEngineInteractionFactory(rootInteractorProvider);
  }

  public static SearchEngineManager.SearchEngineInteraction searchEngineInteraction(
      RootInteractor rootInteractor) {
    // A null result from the module becomes a NullPointerException rather than a null interaction
    // handed on.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.searchEngineInteraction(rootInteractor));
  }
}
