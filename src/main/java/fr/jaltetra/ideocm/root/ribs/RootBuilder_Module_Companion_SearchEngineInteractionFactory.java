/*
 * Supplies SearchEngineManager.SearchEngineInteraction by passing the RootInteractor to
 * RootBuilder.Module.Companion.searchEngineInteraction and null-checking the result. The factory
 * stores only the interactor provider and can be made with create() or the constructor. The static
 * method serves callers that already have an interactor.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_SearchEngineInteractionFactory implements Factory<SearchEngineManager.SearchEngineInteraction> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_SearchEngineInteractionFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public SearchEngineManager.SearchEngineInteraction get() {
    // No result is kept between calls, so each get() resolves the interactor and calls the module
    // method again.
    return searchEngineInteraction(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_SearchEngineInteractionFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_SearchEngineInteractionFactory(rootInteractorProvider);
  }

  public static SearchEngineManager.SearchEngineInteraction searchEngineInteraction(RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.searchEngineInteraction(rootInteractor));
  }
}
