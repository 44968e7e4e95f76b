/*
 * Builds the list listener for the content factory home scope from the home interactor. The
 * interactor comes from a provider, and ContentFactoryHomeBuilder.Module.Companion produces the
 * listener from it. get() resolves and delegates, while the static method builds and null-checks.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryListListenerFactory implements Factory {
  /**
   * Read anew on each get(); the class holds no cached interactor or listener, so sharing depends
   * on the provider.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryListListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryListInteractor.ContentFactoryListListener get() {
    return contentFactoryListListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved at creation time.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryListListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryListListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryListInteractor.ContentFactoryListListener contentFactoryListListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryListInteractor.ContentFactoryListListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryListListener(contentFactoryHomeInteractor);
    // Fails fast with a NullPointerException when the module returns null, so the list screen
    // never receives a null listener through this path.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
