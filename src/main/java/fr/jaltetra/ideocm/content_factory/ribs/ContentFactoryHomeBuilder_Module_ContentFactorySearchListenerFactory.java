/*
 * Supplies the search listener for the content factory home scope by turning a
 * ContentFactoryHomeInteractor into a ContentFactorySearchInteractor.ContentFactorySearchListener.
 * The stored provider is resolved inside get(), and the interactor goes through the static
 * contentFactorySearchListener helper. That helper calls ContentFactoryHomeBuilder.Module and
 * throws if the result is null.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactorySearchListenerFactory implements Factory {
  /**
   * Holds the route to the interactor instead of the interactor itself, so resolution is deferred
   * to each get() call.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactorySearchListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactorySearchInteractor.ContentFactorySearchListener get() {
    return contentFactorySearchListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactorySearchListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactorySearchListenerFactory(contentFactoryHomeInteractorProvider);
  }

  /**
   * Callers with an interactor in hand can use this static helper directly and still get the same
   * null check that get() applies.
   */
  public static ContentFactorySearchInteractor.ContentFactorySearchListener contentFactorySearchListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactorySearchInteractor.ContentFactorySearchListener listener = ContentFactoryHomeBuilder.Module.contentFactorySearchListener(contentFactoryHomeInteractor);
    // A NullPointerException is thrown here if the module method returns null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
