/*
 * Supplies the screen's router through the module's Companion object as a Dagger Factory. It keeps
 * providers for the component, the view and the interactor. Each get call pulls one value from
 * each provider and passes them to the static router method, which has the Companion build the
 * router and rejects a null result. The factory caches nothing, so repeated get calls build new
 * routers unless a caller wraps it in a caching provider such as DoubleCheck.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewBuilder.LuxActivationWebviewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LuxActivationWebviewBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The three providers are only stored at construction and are read only when get runs.
  private final Provider<LuxActivationWebviewBuilder.Component> componentProvider;

  private final Provider<LuxActivationWebviewView> viewProvider;

  private final Provider<LuxActivationWebviewInteractor> interactorProvider;

  public LuxActivationWebviewBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<LuxActivationWebviewBuilder.Component> componentProvider,
      Provider<LuxActivationWebviewView> viewProvider,
      Provider<LuxActivationWebviewInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LuxActivationWebviewRouter get() {
    // Each call reads all three providers anew; with providers that create values, every router
    // gets fresh dependencies.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LuxActivationWebviewBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<LuxActivationWebviewBuilder.Component> componentProvider,
      Provider<LuxActivationWebviewView> viewProvider,
      Provider<LuxActivationWebviewInteractor> interactorProvider) {
    // Same as calling the constructor; no provider is checked for null here, so a null provider
    // fails only on the first get.
    return new LuxActivationWebviewBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static form for callers that already hold all three dependencies. The router is passed to
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static LuxActivationWebviewRouter router$app_monaco_prodRelease(
      LuxActivationWebviewBuilder.Component component, LuxActivationWebviewView view,
      LuxActivationWebviewInteractor interactor) {
    // The Companion method does the construction; this class only forwards the arguments in the
    // same order.
    LuxActivationWebviewRouter router = LuxActivationWebviewBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
