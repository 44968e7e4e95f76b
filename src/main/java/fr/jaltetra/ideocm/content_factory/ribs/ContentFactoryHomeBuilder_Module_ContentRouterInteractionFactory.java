/*
 * Exposes the ContentFactoryManager.ContentFactoryInteraction binding for the content factory home
 * scope. It derives that binding from a ContentFactoryHomeInteractor through
 * ContentFactoryHomeBuilder.Module.contentRouterInteraction. get() resolves the interactor from
 * its provider and sends it through the static contentRouterInteraction helper, which rejects a
 * null result.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryHomeBuilder_Module_ContentRouterInteractionFactory implements Factory {
  /**
   * The interactor is requested from this provider on each get() call, never stored.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_ContentRouterInteractionFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryManager.ContentFactoryInteraction get() {
    // The result type comes from the manager package rather than a child interactor, but the home
    // interactor is still its only input.
    return contentRouterInteraction(contentFactoryHomeInteractorProvider.get());
  }

  public static ContentFactoryHomeBuilder_Module_ContentRouterInteractionFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_ContentRouterInteractionFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryManager.ContentFactoryInteraction contentRouterInteraction(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryManager.ContentFactoryInteraction interaction = ContentFactoryHomeBuilder.Module.contentRouterInteraction(contentFactoryHomeInteractor);
    // A null interaction from the module causes a NullPointerException.
    Preconditions.checkNotNull(interaction);
    return interaction;
  }
}
