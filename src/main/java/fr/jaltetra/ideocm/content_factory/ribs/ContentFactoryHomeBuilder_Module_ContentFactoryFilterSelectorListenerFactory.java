/*
 * Yields the filter-selector listener for the content factory home scope. It converts a
 * ContentFactoryHomeInteractor into a
 * ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener. get() pulls the
 * interactor from its provider and passes it to the static contentFactoryFilterSelectorListener
 * helper. The helper delegates to ContentFactoryHomeBuilder.Module and rejects a null listener.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList.contentFactoryFilterSelector.ContentFactoryFilterSelectorInteractor;

import javax.inject.Provider;

/**
 * Records ContentFactoryHomeScope for Dagger's processing, and the empty QualifierMetadata means
 * the binding carries no qualifier. This class itself keeps no listener between get() calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryFilterSelectorListenerFactory implements Factory {
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryFilterSelectorListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener get() {
    // Each call resolves the interactor afresh from the provider before building the listener.
    return contentFactoryFilterSelectorListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactoryFilterSelectorListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryFilterSelectorListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener contentFactoryFilterSelectorListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryFilterSelectorInteractor.ContentFactoryFilterSelectorListener listener = ContentFactoryHomeBuilder.Module.contentFactoryFilterSelectorListener(contentFactoryHomeInteractor);
    // Throws a NullPointerException when the module method returns null, so a null never reaches
    // the injection site.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
