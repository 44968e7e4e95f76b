/*
 * Supplies a WebContentViewerRouter by calling the static router method on
 * WebContentViewerBuilder.Module, passing a component, view and interactor taken from three
 * providers. DaggerWebContentViewerBuilder_Component builds this factory over its own component,
 * view and interactor providers and wraps it in DoubleCheck, so there get() runs once per
 * component.
 */
package fr.jaltetra.ideocm.core.common.webcontentviewer.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder.WebContentViewerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebContentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<WebContentViewerBuilder.Component> componentProvider;

  private final Provider<WebContentViewerView> viewProvider;

  private final Provider<WebContentViewerInteractor> interactorProvider;

  public WebContentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<WebContentViewerBuilder.Component> componentProvider,
      Provider<WebContentViewerView> viewProvider,
      Provider<WebContentViewerInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebContentViewerRouter get() {
    // Each call reads all three providers and builds a new router; this class caches nothing.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WebContentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<WebContentViewerBuilder.Component> componentProvider,
      Provider<WebContentViewerView> viewProvider,
      Provider<WebContentViewerInteractor> interactorProvider) {
    // Stores the providers without reading them; nothing is resolved until get() is called.
    return new WebContentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Direct path for callers that hold the three values, bypassing the providers.
  public static WebContentViewerRouter router$app_monaco_prodRelease(
      WebContentViewerBuilder.Component component, WebContentViewerView view,
      WebContentViewerInteractor interactor) {
    WebContentViewerRouter router = WebContentViewerBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null from the module method throws NullPointerException here instead of reaching the
    // component.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
