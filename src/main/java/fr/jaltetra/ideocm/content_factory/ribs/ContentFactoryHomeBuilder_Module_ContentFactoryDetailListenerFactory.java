/*
 * Builds the detail-screen listener for the content factory home scope. It adapts a
 * ContentFactoryHomeInteractor into a ContentFactoryDetailInteractor.ContentFactoryDetailListener.
 * The interactor comes from the injected provider at get() time and passes through the static
 * contentFactoryDetailListener helper. That helper calls ContentFactoryHomeBuilder.Module and
 * checks the result for null.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryDetailListenerFactory implements Factory {
  /**
   * Only this provider is needed, because the detail listener is derived entirely from the home
   * interactor.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryDetailListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryDetailInteractor.ContentFactoryDetailListener get() {
    return contentFactoryDetailListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactoryDetailListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryDetailListenerFactory(contentFactoryHomeInteractorProvider);
  }

  /**
   * Shared by get() and by direct callers. The listener comes from
   * ContentFactoryHomeBuilder.Module.contentFactoryDetailListener, not from this class.
   */
  public static ContentFactoryDetailInteractor.ContentFactoryDetailListener contentFactoryDetailListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryDetailInteractor.ContentFactoryDetailListener listener = ContentFactoryHomeBuilder.Module.contentFactoryDetailListener(contentFactoryHomeInteractor);
    // A null from the module raises a NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
