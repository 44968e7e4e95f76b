/*
 * Makes the news listener for the content factory home scope from a ContentFactoryHomeInteractor,
 * typed as ContentFactoryNewsInteractor.ContentFactoryNewsListener. get() fetches the interactor
 * through the stored provider. It then calls the static contentFactoryNewsListener helper, which
 * forwards to ContentFactoryHomeBuilder.Module and refuses null.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryNewsListenerFactory implements Factory {
  /**
   * The lookup happens inside get(), so each call may receive whatever instance the provider hands
   * back at that moment.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryNewsListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryNewsInteractor.ContentFactoryNewsListener get() {
    // The interactor is resolved first, then adapted; the helper never sees the Provider.
    return contentFactoryNewsListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactoryNewsListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryNewsListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryNewsInteractor.ContentFactoryNewsListener contentFactoryNewsListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryNewsInteractor.ContentFactoryNewsListener listener = ContentFactoryHomeBuilder.Module.contentFactoryNewsListener(contentFactoryHomeInteractor);
    // The module result is checked before return, and a null causes a NullPointerException.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
