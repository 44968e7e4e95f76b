/*
 * Wraps the worklist module's companion router method in a provider. The factory holds providers
 * for the component, the view, the interactor and the screen stack. On every get it pulls one
 * value from each and passes them to the static router method. It keeps no other state and caches
 * nothing, so each get calls the module again. One router per component requires a caching
 * wrapper, such as the DoubleCheck the worklist component applies to its own router factory.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistBuilder.TLMWorklistScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TLMWorklistBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TLMWorklistBuilder.Component> componentProvider;

  private final Provider<TLMWorklistView> viewProvider;

  private final Provider<TLMWorklistInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public TLMWorklistBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Arguments are evaluated left to right, so the screen stack is fetched last; with a provider
    // like the component's ScreenStackProvider, the parent is asked for the stack when the router
    // is created, not when the factory was made.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static TLMWorklistBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistBuilder.Component> componentProvider,
      Provider<TLMWorklistView> viewProvider, Provider<TLMWorklistInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new TLMWorklistBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  // Static, so callers that already hold the values can skip the providers. The router goes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static TLMWorklistRouter router$app_monaco_prodRelease(
      TLMWorklistBuilder.Component component, TLMWorklistView view,
      TLMWorklistInteractor interactor, ScreenStack screenStack) {
    TLMWorklistRouter router = TLMWorklistBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null router throws NullPointerException here before it can reach the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
