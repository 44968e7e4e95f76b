/*
 * Yields the detail-screen listener for the content factory home scope. The home interactor comes
 * from a provider and is handed to ContentFactoryHomeBuilder.Module.Companion, which returns the
 * listener. get() resolves and delegates, and the static method builds and null-checks.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDetailListenerFactory implements Factory {
  /**
   * Asked for a fresh value on every get(); whether that value is shared is up to the provider,
   * since nothing is cached in this class.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDetailListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryDetailInteractor.ContentFactoryDetailListener get() {
    return contentFactoryDetailListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Static form of the constructor; the interactor is not requested until get() runs.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDetailListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryDetailListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryDetailInteractor.ContentFactoryDetailListener contentFactoryDetailListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryDetailInteractor.ContentFactoryDetailListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryDetailListener(contentFactoryHomeInteractor);
    // Throws a NullPointerException if the module method returned null, so a missing detail
    // listener fails during injection rather than at first use.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
