/*
 * Supplies the theme selector router by calling the static router method on Module itself. The
 * constructor and create() only keep the three providers. Every get() call reads a component, a
 * view and an interactor from them and runs the module method again, with nothing cached here.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector.ContentFactoryThemeSelectorBuilder.ContentFactoryThemeSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContentFactoryThemeSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // These fields are held until get() and are read once on each call.
  private final Provider<ContentFactoryThemeSelectorBuilder.Component> componentProvider;

  private final Provider<ContentFactoryThemeSelectorView> viewProvider;

  private final Provider<ContentFactoryThemeSelectorInteractor> interactorProvider;

  public ContentFactoryThemeSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryThemeSelectorBuilder.Component> componentProvider,
      Provider<ContentFactoryThemeSelectorView> viewProvider,
      Provider<ContentFactoryThemeSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryThemeSelectorRouter get() {
    // Values are fetched in component, view, interactor order. If any provider throws, the module
    // method is not reached.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Same result as calling the constructor with these three providers.
  public static ContentFactoryThemeSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryThemeSelectorBuilder.Component> componentProvider,
      Provider<ContentFactoryThemeSelectorView> viewProvider,
      Provider<ContentFactoryThemeSelectorInteractor> interactorProvider) {
    return new ContentFactoryThemeSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ContentFactoryThemeSelectorRouter router$app_monaco_prodRelease(
      ContentFactoryThemeSelectorBuilder.Component component, ContentFactoryThemeSelectorView view,
      ContentFactoryThemeSelectorInteractor interactor) {
    // The router returned by the module goes to Preconditions.checkNotNullFromProvides before it is handed back. Callers holding
    // plain instances can use this static method directly.
    ContentFactoryThemeSelectorRouter router = ContentFactoryThemeSelectorBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null from the module raises NullPointerException here instead of being returned to the
    // caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
