/*
 * Provides the dedicated-content listener binding for the content factory home scope by adapting a
 * ContentFactoryHomeInteractor into a
 * ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener. get() resolves the interactor
 * from its provider and hands it to the static contentFactoryDedicatedListener helper. The helper
 * forwards to ContentFactoryHomeBuilder.Module and refuses a null answer.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentFactoryDedicatedListenerFactory implements Factory {
  /**
   * The interactor is resolved lazily, once per get() call, because the stored Provider is only
   * asked inside get().
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentFactoryDedicatedListenerFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener get() {
    return contentFactoryDedicatedListener(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentFactoryDedicatedListenerFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentFactoryDedicatedListenerFactory(contentFactoryHomeInteractorProvider);
  }

  /**
   * Being static, this helper lets code that already has an interactor build the listener without
   * a Provider. get() also routes through it, so both paths share the null check.
   */
  public static ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener contentFactoryDedicatedListener(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryDedicatedInteractor.ContentFactoryDedicatedListener listener = ContentFactoryHomeBuilder.Module.contentFactoryDedicatedListener(contentFactoryHomeInteractor);
    // If the module method yields null, this throws a NullPointerException instead of returning
    // it.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
