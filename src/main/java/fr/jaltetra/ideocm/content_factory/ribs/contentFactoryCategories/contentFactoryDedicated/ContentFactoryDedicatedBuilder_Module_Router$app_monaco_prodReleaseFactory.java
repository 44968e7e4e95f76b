/*
 * Produces the dedicated-screen router for Dagger by resolving the component, view, interactor and
 * screen stack from their providers and passing them to the router method declared on the
 * builder's Module itself, not on its Companion. Nothing is cached here, so each get() yields a
 * freshly built router.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories.contentFactoryDedicated.ContentFactoryDedicatedBuilder.ContentFactoryDedicatedScope")
public final class ContentFactoryDedicatedBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Only providers are held, so dependencies are resolved lazily on each router request.
   */
  private final Provider<ContentFactoryDedicatedBuilder.Component> componentProvider;

  private final Provider<ContentFactoryDedicatedView> viewProvider;

  private final Provider<ContentFactoryDedicatedInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ContentFactoryDedicatedBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryDedicatedBuilder.Component> componentProvider,
      Provider<ContentFactoryDedicatedView> viewProvider,
      Provider<ContentFactoryDedicatedInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public ContentFactoryDedicatedRouter get() {
    // All four providers are resolved anew on each call; with unscoped providers, two routers can
    // end up with different views or interactors.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static ContentFactoryDedicatedBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryDedicatedBuilder.Component> componentProvider,
      Provider<ContentFactoryDedicatedView> viewProvider,
      Provider<ContentFactoryDedicatedInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    // Equivalent to the constructor, taking the providers in component, view, interactor, screen
    // stack order.
    return new ContentFactoryDedicatedBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * The router from Module goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContentFactoryDedicatedRouter router$app_monaco_prodRelease(
      ContentFactoryDedicatedBuilder.Component component, ContentFactoryDedicatedView view,
      ContentFactoryDedicatedInteractor interactor, ScreenStack screenStack) {
    // Construction is delegated to Module; callers holding resolved dependencies can invoke this
    // static method without any providers.
    ContentFactoryDedicatedRouter router = ContentFactoryDedicatedBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // Throws NullPointerException when Module returns null, so a missing router is reported at
    // creation time.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
