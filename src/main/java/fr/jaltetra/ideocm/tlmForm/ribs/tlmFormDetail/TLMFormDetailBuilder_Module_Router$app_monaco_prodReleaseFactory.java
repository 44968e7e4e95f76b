/*
 * Builds the form-detail router by resolving four providers (screen stack, component, view and
 * interactor) and passing them to the module's static router method, rejecting a null result. The
 * component in this package creates this factory with its screen stack, self, view and interactor
 * providers and wraps it in DoubleCheck, so only its first get builds a router.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailBuilder.TLMFormDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TLMFormDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // In the component this provider queries the parent on each get, and because of the DoubleCheck
  // wrapper that happens only once.
  private final Provider<ScreenStack> screenStackProvider;

  // Supplies the component that owns this factory, so the router can reach that component's
  // bindings.
  private final Provider<TLMFormDetailBuilder.Component> componentProvider;

  private final Provider<TLMFormDetailView> viewProvider;

  private final Provider<TLMFormDetailInteractor> interactorProvider;

  public TLMFormDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMFormDetailBuilder.Component> componentProvider,
      Provider<TLMFormDetailView> viewProvider,
      Provider<TLMFormDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Resolves all four providers in argument order on each call. Without an outer cache, every call
  // would build a new router.
  @Override
  public TLMFormDetailRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only stores the providers; nothing is resolved until get.
  public static TLMFormDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMFormDetailBuilder.Component> componentProvider,
      Provider<TLMFormDetailView> viewProvider,
      Provider<TLMFormDetailInteractor> interactorProvider) {
    return new TLMFormDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // This static form takes resolved values and passes the module's router through Preconditions.checkNotNullFromProvides.
  public static TLMFormDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMFormDetailBuilder.Component component, TLMFormDetailView view,
      TLMFormDetailInteractor interactor) {
    // Calls Module directly rather than its companion; a null router makes the next line throw.
    TLMFormDetailRouter router = TLMFormDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
