/*
 * Provides the filter selector listener for the content factory home scope. It does this by taking
 * the home interactor from a provider and passing it to
 * ContentFactoryHomeBuilder.Module.Companion. get() only resolves the dependency. The static
 * method performs the build and the null check, so code holding an interactor can bypass the
 * provider.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryFilterSelectorListenerFactory implements Factory {
  /**
   * Called once per get(); repeated get() calls return the same interactor only if the provider
   * itself does so.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryFilterSelectorListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener get() {
    return contentFactoryFilterSelectorListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor and leaves the provider untouched until get().
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryFilterSelectorListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryFilterSelectorListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener contentFactoryFilterSelectorListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryFilterSelectorListener(contentFactoryHomeInteractor);
    // A null listener from the module is rejected here with a NullPointerException, stopping the
    // filter selector from being wired with nothing.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
