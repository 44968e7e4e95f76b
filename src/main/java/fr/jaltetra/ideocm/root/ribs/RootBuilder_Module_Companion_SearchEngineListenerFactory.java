/*
 * Provides SearchEngineInteractor.SearchEngineListener, derived from the RootInteractor like the
 * SearchEngineInteraction binding in the same package. get() resolves the provider and calls the
 * static method, which calls Companion.SearchEngineListener and applies the null check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_SearchEngineListenerFactory implements Factory<SearchEngineInteractor.SearchEngineListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_SearchEngineListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public SearchEngineInteractor.SearchEngineListener get() {
    return SearchEngineListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_SearchEngineListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_SearchEngineListenerFactory(rootInteractorProvider);
  }

  /**
   * The capitalised name follows the Companion method it calls. A null listener from that method
   * throws NullPointerException.
   */
  public static SearchEngineInteractor.SearchEngineListener SearchEngineListener(RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.SearchEngineListener(rootInteractor));
  }
}
