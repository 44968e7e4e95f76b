/*
 * Produces the dedicated-screen listener for the content factory home scope by resolving the home
 * interactor from its provider and passing it to ContentFactoryHomeBuilder.Module.Companion. get()
 * resolves the dependency, and the static method does the construction and the null check. Callers
 * holding an interactor can use the static method directly.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDedicatedListenerFactory implements Factory {
  /**
   * Queried on each get() call; this class keeps no result, so any reuse of one interactor or
   * listener comes from the provider or the enclosing component.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDedicatedListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener get() {
    return contentFactoryDedicatedListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Wraps the provider without calling it, so building the factory has no side effect on the
   * interactor.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDedicatedListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDedicatedListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener contentFactoryDedicatedListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryDedicatedListener(contentFactoryHomeInteractor);
    // Rejects a null listener with a NullPointerException here, so the failure shows up at
    // injection time rather than later on the dedicated screen.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
