/*
 * Supplies a ContentFactorySearchRouter by delegating to the router method on
 * ContentFactorySearchBuilder.Module.Companion. The constructor captures three providers:
 * component, view and interactor. Each get() pulls one value from each provider and passes them to
 * the static router method, so every call goes back to the companion unless a caller wraps this
 * factory in a caching provider.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactorySearch.ContentFactorySearchBuilder.ContentFactorySearchScope")
public final class ContentFactorySearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Held as providers rather than values so that each get() resolves them at call time.
   */
  private final Provider<ContentFactorySearchBuilder.Component> componentProvider;

  private final Provider<ContentFactorySearchView> viewProvider;

  private final Provider<ContentFactorySearchInteractor> interactorProvider;

  public ContentFactorySearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactorySearchBuilder.Component> componentProvider,
      Provider<ContentFactorySearchView> viewProvider,
      Provider<ContentFactorySearchInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactorySearchRouter get() {
    // The three get() calls run left to right, so a failure in the component provider stops the
    // view and interactor from being requested.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Gives the same result as the constructor, and the providers are stored as passed without null
   * checks.
   */
  public static ContentFactorySearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactorySearchBuilder.Component> componentProvider,
      Provider<ContentFactorySearchView> viewProvider,
      Provider<ContentFactorySearchInteractor> interactorProvider) {
    return new ContentFactorySearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point that needs no factory instance. The router from the companion is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContentFactorySearchRouter router$app_monaco_prodRelease(
      ContentFactorySearchBuilder.Component component, ContentFactorySearchView view,
      ContentFactorySearchInteractor interactor) {
    ContentFactorySearchRouter router = ContentFactorySearchBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
