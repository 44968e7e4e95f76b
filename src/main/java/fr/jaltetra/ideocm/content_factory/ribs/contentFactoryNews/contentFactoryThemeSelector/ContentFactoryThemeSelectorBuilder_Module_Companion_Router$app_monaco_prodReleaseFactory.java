/*
 * Supplies the theme selector router through the module's Companion. The constructor and the
 * static create() only store three providers. Each get() call reads the component, the view and
 * the interactor from those providers and passes them to the static router method, so the module
 * method runs once per get() call.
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
public final class ContentFactoryThemeSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are stored, not resolved, and nothing is fetched until get() runs.
  private final Provider<ContentFactoryThemeSelectorBuilder.Component> componentProvider;

  private final Provider<ContentFactoryThemeSelectorView> viewProvider;

  private final Provider<ContentFactoryThemeSelectorInteractor> interactorProvider;

  public ContentFactoryThemeSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ContentFactoryThemeSelectorBuilder.Component> componentProvider,
      Provider<ContentFactoryThemeSelectorView> viewProvider,
      Provider<ContentFactoryThemeSelectorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentFactoryThemeSelectorRouter get() {
    // Values are fetched in component, view, interactor order, matching the module method's
    // parameters. A provider that throws stops the call before the module runs.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Gives the same result as calling the constructor with the three providers.
  public static ContentFactoryThemeSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ContentFactoryThemeSelectorBuilder.Component> componentProvider,
      Provider<ContentFactoryThemeSelectorView> viewProvider,
      Provider<ContentFactoryThemeSelectorInteractor> interactorProvider) {
    return new ContentFactoryThemeSelectorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ContentFactoryThemeSelectorRouter router$app_monaco_prodRelease(
      ContentFactoryThemeSelectorBuilder.Component component, ContentFactoryThemeSelectorView view,
      ContentFactoryThemeSelectorInteractor interactor) {
    // The module's result goes to Preconditions.checkNotNullFromProvides before it is returned. Being static, this method also lets
    // a caller build a router from plain instances without any Provider.
    ContentFactoryThemeSelectorRouter router = ContentFactoryThemeSelectorBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException when the module returned null, so get() never returns a null
    // router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
