/*
 * Supplies the theme selector listener for the content factory home scope. It obtains the home
 * interactor from a provider and hands it to ContentFactoryHomeBuilder.Module.Companion, which
 * returns the listener. get() only resolves the provider. The static method builds and
 * null-checks, so code already holding an interactor can call it without a provider.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentFactoryThemeSelectorListenerFactory implements Factory {
  /**
   * Asked again on every get(); this class keeps neither interactor nor listener, so reuse across
   * calls comes from the provider.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentFactoryThemeSelectorListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener get() {
    return contentFactoryThemeSelectorListener(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Same as calling the constructor; the provider is only stored.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentFactoryThemeSelectorListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentFactoryThemeSelectorListenerFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener contentFactoryThemeSelectorListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener listener = ContentFactoryHomeBuilder.Module.Companion.contentFactoryThemeSelectorListener(contentFactoryHomeInteractor);
    // A null theme selector listener from the module causes a NullPointerException here rather
    // than a failure later when the selector calls back.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
