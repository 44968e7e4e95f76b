/*
 * Creates the search listener for the content factory home scope. The home interactor comes from a
 * provider and is turned into the listener by ContentFactoryHomeBuilder.Module.Companion. get()
 * resolves the dependency and delegates. The static method builds the listener and rejects a null
 * result, and it is usable with an interactor already at hand.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactorySearchListenerFactory implements Factory {
  /**
   * Resolved on each get() call with no caching here, so listener identity across calls follows
   * the provider's behaviour.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactorySearchListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactorySearchInteractor.ContentFactorySearchListener get() {
    return contentFactorySearchListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactorySearchListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactorySearchListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactorySearchInteractor.ContentFactorySearchListener contentFactorySearchListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactorySearchInteractor.ContentFactorySearchListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactorySearchListener(contentFactoryHomeInteractor);
    // Raises a NullPointerException if the module method gave null, keeping a null search listener
    // out of the graph.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
