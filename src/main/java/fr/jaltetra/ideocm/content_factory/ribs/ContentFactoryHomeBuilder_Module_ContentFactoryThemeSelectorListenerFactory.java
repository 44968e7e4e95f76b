/*
 * Provides the theme-selector listener for the content factory home scope by adapting a
 * ContentFactoryHomeInteractor into a
 * ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener. get() resolves the
 * interactor from the injected provider and passes it to the static
 * contentFactoryThemeSelectorListener helper. The helper delegates the conversion to
 * ContentFactoryHomeBuilder.Module and rejects a null result.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryThemeSelectorListenerFactory implements Factory {
  /**
   * This is the only dependency, because the listener is built solely from the home interactor.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryThemeSelectorListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener get() {
    // The provider is queried on every get(), and this class caches neither the interactor nor the
    // listener it builds.
    return contentFactoryThemeSelectorListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactoryThemeSelectorListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryThemeSelectorListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener contentFactoryThemeSelectorListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener listener = ContentFactoryHomeBuilder.Module.contentFactoryThemeSelectorListener(contentFactoryHomeInteractor);
    // If the module yields null, this throws a NullPointerException rather than returning a null
    // listener.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
