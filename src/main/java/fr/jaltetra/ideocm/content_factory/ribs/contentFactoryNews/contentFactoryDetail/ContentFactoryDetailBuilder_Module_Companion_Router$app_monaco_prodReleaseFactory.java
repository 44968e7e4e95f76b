/*
 * Dagger factory that produces a ContentFactoryDetailRouter by pulling a component, view and
 * interactor from three providers and passing them to the router method on
 * ContentFactoryDetailBuilder.Module.Companion. An instance serves as a provider inside a graph,
 * while the static method builds a router from values a caller already holds.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailBuilder.ContentFactoryDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<ContentFactoryDetailBuilder.Component> componentProvider;

  private final Provider<ContentFactoryDetailView> viewProvider;

  private final Provider<ContentFactoryDetailInteractor> interactorProvider;

  public ContentFactoryDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryDetailBuilder.Component> componentProvider,
      Provider<ContentFactoryDetailView> viewProvider,
      Provider<ContentFactoryDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call queries all three providers again and builds a new router; any caching must come
   * from wrapping this factory.
   */
  @Override
  public ContentFactoryDetailRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ContentFactoryDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryDetailBuilder.Component> componentProvider,
      Provider<ContentFactoryDetailView> viewProvider,
      Provider<ContentFactoryDetailInteractor> interactorProvider) {
    return new ContentFactoryDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ContentFactoryDetailRouter router$app_monaco_prodRelease(
      ContentFactoryDetailBuilder.Component component, ContentFactoryDetailView view,
      ContentFactoryDetailInteractor interactor) {
    ContentFactoryDetailRouter instance = ContentFactoryDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws if the companion method returns null, so get() never yields null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
