/*
 * Builds the worklist router from four dependencies: the builder component, the view, the
 * interactor and the screen stack. get resolves each provider and passes the values, in that
 * order, to the module's router method, whose result must not be null. The static form lets code
 * that already holds the four objects skip the providers.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistBuilder.TLMWorklistScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four provider fields are set once in the constructor and never reassigned; each get call
   * asks every one of them again.
   */
  private final Provider<TLMWorklistBuilder.Component> componentProvider;

  private final Provider<TLMWorklistView> viewProvider;

  private final Provider<TLMWorklistInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  /**
   * No argument is checked here; a null provider fails only when get runs.
   */
  public TLMWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<TLMWorklistBuilder.Component> componentProvider,
      Provider<TLMWorklistView> viewProvider, Provider<TLMWorklistInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public TLMWorklistRouter get() {
    // Arguments are resolved left to right, so the component is obtained before the view,
    // interactor and screen stack; if one provider throws, the later ones are never called.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static TLMWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistBuilder.Component> componentProvider,
      Provider<TLMWorklistView> viewProvider, Provider<TLMWorklistInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new TLMWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Static form for callers that already hold all four dependencies. The router is passed to
   * Preconditions.checkNotNull before it is returned.
   */
  public static TLMWorklistRouter router$app_monaco_prodRelease(
      TLMWorklistBuilder.Component component, TLMWorklistView view,
      TLMWorklistInteractor interactor, ScreenStack screenStack) {
    TLMWorklistRouter router = TLMWorklistBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNull(router);
    return router;
  }
}
