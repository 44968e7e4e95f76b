/*
 * Supplies the categories listener for the content factory home scope by turning a
 * ContentFactoryHomeInteractor into a
 * ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener. Control runs from get(), or
 * from a caller that already holds an interactor, through the static
 * contentFactoryCategoriesListener helper. That helper delegates to
 * ContentFactoryHomeBuilder.Module and rejects a null result.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryCategoriesListenerFactory implements Factory {
  /**
   * The interactor is not resolved here. Every get() call asks this provider again, and the class
   * keeps no instance between calls.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryCategoriesListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener get() {
    return contentFactoryCategoriesListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactoryCategoriesListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryCategoriesListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener contentFactoryCategoriesListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener listener = ContentFactoryHomeBuilder.Module.contentFactoryCategoriesListener(contentFactoryHomeInteractor);
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method
    // returns null. A missing listener therefore fails at provisioning rather than at its first
    // use.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
