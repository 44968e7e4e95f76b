/*
 * Produces the list-screen listener for the content factory home scope by adapting a
 * ContentFactoryHomeInteractor into a ContentFactoryListInteractor.ContentFactoryListListener. The
 * static create method wraps a provider. get() then resolves the interactor and passes it through
 * the static contentFactoryListListener helper, which calls ContentFactoryHomeBuilder.Module and
 * checks for null.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.ContentFactoryListInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryListListenerFactory implements Factory {
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryListListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryListInteractor.ContentFactoryListListener get() {
    return contentFactoryListListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Takes the provider unresolved, so nothing is looked up until get() runs.
   */
  public static ContentFactoryHomeBuilder_Module_ContentFactoryListListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryListListenerFactory(contentFactoryHomeInteractorProvider);
  }

  /**
   * get() and direct callers both come through here, so the delegation and null check live in one
   * place.
   */
  public static ContentFactoryListInteractor.ContentFactoryListListener contentFactoryListListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryListInteractor.ContentFactoryListListener listener = ContentFactoryHomeBuilder.Module.contentFactoryListListener(contentFactoryHomeInteractor);
    // A null listener from the module ends in a NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
