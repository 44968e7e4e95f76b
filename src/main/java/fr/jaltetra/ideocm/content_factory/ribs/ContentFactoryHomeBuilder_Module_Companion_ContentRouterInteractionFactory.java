/*
 * Turns the home interactor into the ContentFactoryManager.ContentFactoryInteraction used within
 * the content factory home scope. The interactor is taken from a provider and passed to
 * ContentFactoryHomeBuilder.Module.Companion. get() resolves the dependency, and the static method
 * builds and null-checks the result.
 */
package fr.jaltetra.ideocm.content_factory.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder.ContentFactoryHomeScope")
public final class ContentFactoryHomeBuilder_Module_Companion_ContentRouterInteractionFactory implements Factory {
  /**
   * Resolved once per get(); no value is cached, so identity of the interaction across calls
   * depends on the provider.
   */
  private final Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider;

  public ContentFactoryHomeBuilder_Module_Companion_ContentRouterInteractionFactory(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    this.contentFactoryHomeInteractorProvider = contentFactoryHomeInteractorProvider;
  }

  @Override
  public ContentFactoryManager.ContentFactoryInteraction get() {
    return contentRouterInteraction(contentFactoryHomeInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it does not touch the interactor.
   */
  public static ContentFactoryHomeBuilder_Module_Companion_ContentRouterInteractionFactory create(
      Provider<ContentFactoryHomeInteractor> contentFactoryHomeInteractorProvider) {
    return new ContentFactoryHomeBuilder_Module_Companion_ContentRouterInteractionFactory(contentFactoryHomeInteractorProvider);
  }

  public static ContentFactoryManager.ContentFactoryInteraction contentRouterInteraction(
      ContentFactoryHomeInteractor contentFactoryHomeInteractor) {
    ContentFactoryManager.ContentFactoryInteraction interaction = ContentFactoryHomeBuilder.Module.Companion.contentRouterInteraction(contentFactoryHomeInteractor);
    // Throws a NullPointerException when the module returns null, so the manager cannot be handed
    // a null interaction through this factory.
    Preconditions.checkNotNullFromProvides(interaction);
    return interaction;
  }
}
