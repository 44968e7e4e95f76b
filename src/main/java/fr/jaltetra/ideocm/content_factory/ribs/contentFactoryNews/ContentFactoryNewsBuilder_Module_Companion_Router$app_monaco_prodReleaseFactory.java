/*
 * Supplies ContentFactoryNewsRouter instances to the dependency graph by calling the router method
 * on ContentFactoryNewsBuilder.Module.Companion with a component, view and interactor drawn from
 * three providers. get() resolves all three providers and builds a new router on every call. The
 * factory holds no router instance, so any reuse within ContentFactoryNewsScope has to come from
 * whatever wraps this factory. The static router method lets generated code call the module
 * directly when it already has the three values.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.ContentFactoryNewsBuilder.ContentFactoryNewsScope")
@QualifierMetadata
@DaggerGenerated
public final class ContentFactoryNewsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ContentFactoryNewsRouter> {
  private final Provider<ContentFactoryNewsBuilder.Component> componentProvider;

  private final Provider<ContentFactoryNewsView> viewProvider;

  private final Provider<ContentFactoryNewsInteractor> interactorProvider;

  public ContentFactoryNewsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryNewsBuilder.Component> componentProvider,
      Provider<ContentFactoryNewsView> viewProvider,
      Provider<ContentFactoryNewsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryNewsRouter get() {
    // The providers are read in argument order, once per call.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ContentFactoryNewsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryNewsBuilder.Component> componentProvider,
      Provider<ContentFactoryNewsView> viewProvider,
      Provider<ContentFactoryNewsInteractor> interactorProvider) {
    return new ContentFactoryNewsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ContentFactoryNewsRouter router$app_monaco_prodRelease(
      ContentFactoryNewsBuilder.Component component, ContentFactoryNewsView view,
      ContentFactoryNewsInteractor interactor) {
    ContentFactoryNewsRouter router = ContentFactoryNewsBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module method throws NullPointerException here instead of being
    // passed into the graph.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
