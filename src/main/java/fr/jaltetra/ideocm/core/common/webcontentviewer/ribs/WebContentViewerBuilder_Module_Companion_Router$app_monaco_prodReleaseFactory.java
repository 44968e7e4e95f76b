/*
 * Supplies a WebContentViewerRouter by calling the companion object's router method on
 * WebContentViewerBuilder.Module, passing a component, view and interactor drawn from three
 * providers. get() pulls a fresh value from each provider on every call and keeps no result
 * itself; any reuse comes from whatever wraps this factory.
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
public final class WebContentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<WebContentViewerBuilder.Component> componentProvider;

  private final Provider<WebContentViewerView> viewProvider;

  private final Provider<WebContentViewerInteractor> interactorProvider;

  public WebContentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<WebContentViewerBuilder.Component> componentProvider,
      Provider<WebContentViewerView> viewProvider,
      Provider<WebContentViewerInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WebContentViewerRouter get() {
    // Providers are read in parameter order: component, then view, then interactor.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only stores the providers; none is read until get() is called.
  public static WebContentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<WebContentViewerBuilder.Component> componentProvider,
      Provider<WebContentViewerView> viewProvider,
      Provider<WebContentViewerInteractor> interactorProvider) {
    return new WebContentViewerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static entry for callers that already hold the three values; it skips the providers.
  public static WebContentViewerRouter router$app_monaco_prodRelease(
      WebContentViewerBuilder.Component component, WebContentViewerView view,
      WebContentViewerInteractor interactor) {
    WebContentViewerRouter router = WebContentViewerBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the module method returns null, so a router from this path is
    // never null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
