/*
 * Makes an InstantMessagingContextRouter by calling the router method declared directly on
 * InstantMessagingContextBuilder.Module. DaggerInstantMessagingContextBuilder_Component creates
 * this factory in initialize and wraps it in a DoubleCheck, so there the router is built once, on
 * the first Router() call. Each get on the bare factory reads all four providers and builds a new
 * router.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextBuilder.InstantMessagingContextScope")
@QualifierMetadata
@DaggerGenerated
public final class InstantMessagingContextBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingContextRouter> {
  /**
   * The providers are kept as given and read only when get runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingContextBuilder.Component> componentProvider;

  private final Provider<InstantMessagingContextView> viewProvider;

  private final Provider<InstantMessagingContextInteractor> interactorProvider;

  public InstantMessagingContextBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingContextBuilder.Component> componentProvider,
      Provider<InstantMessagingContextView> viewProvider,
      Provider<InstantMessagingContextInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingContextRouter get() {
    // In the component, screenStackProvider asks the parent for its stack at this point, and
    // componentProvider returns the component itself.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Parameter order must match the constructor; the component passes screen stack, component, view
   * and interactor in this order.
   */
  public static InstantMessagingContextBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingContextBuilder.Component> componentProvider,
      Provider<InstantMessagingContextView> viewProvider,
      Provider<InstantMessagingContextInteractor> interactorProvider) {
    return new InstantMessagingContextBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static InstantMessagingContextRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, InstantMessagingContextBuilder.Component component,
      InstantMessagingContextView view, InstantMessagingContextInteractor interactor) {
    // Differs from the Companion factory only in calling Module itself rather than
    // Module.Companion.
    InstantMessagingContextRouter router = InstantMessagingContextBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router fails here with NullPointerException instead of being cached by the
    // DoubleCheck.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
