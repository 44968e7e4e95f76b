/*
 * Supplies the categories listener for the content factory home scope. A provider yields the home
 * interactor, and ContentFactoryHomeBuilder.Module.Companion turns that interactor into the
 * listener. The static method holds the real work, so get() and a caller that already holds an
 * interactor go through one path. get() only resolves the dependency first.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.ContentFactoryCategoriesInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryCategoriesListenerFactory implements Factory {
  /**
   * Resolved again on every get(), so whether the same interactor comes back each time is decided
   * by the provider passed in, not by this class.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryCategoriesListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener get() {
    return contentFactoryCategoriesListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider stays unresolved until get() is called.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryCategoriesListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryCategoriesListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener contentFactoryCategoriesListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryCategoriesInteractor.ContentFactoryCategoriesListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryCategoriesListener(contentFactoryHomeInteractor);
    // A null from the module method ends here with a NullPointerException instead of reaching the
    // categories screen as a missing listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
