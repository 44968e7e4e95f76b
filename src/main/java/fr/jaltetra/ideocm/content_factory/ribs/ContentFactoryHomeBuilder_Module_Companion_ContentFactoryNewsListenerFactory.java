/*
 * Delivers the news listener for the content factory home scope. It asks a provider for the home
 * interactor and passes that interactor to ContentFactoryHomeBuilder.Module.Companion. get() only
 * resolves the provider. The static method performs construction and the null check, and it can
 * also be called directly with an interactor.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryNewsListenerFactory implements Factory {
  /**
   * Queried every time get() runs; any single shared interactor must come from the provider, since
   * this class stores none.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryNewsListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryNewsInteractor.ContentFactoryNewsListener get() {
    return contentFactoryNewsListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Mirrors the constructor; the interactor is not asked for until get().
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryNewsListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryNewsListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryNewsInteractor.ContentFactoryNewsListener contentFactoryNewsListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryNewsInteractor.ContentFactoryNewsListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryNewsListener(contentFactoryHomeInteractor);
    // Stops a null from the module with a NullPointerException, so a missing news listener is
    // caught at injection.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
