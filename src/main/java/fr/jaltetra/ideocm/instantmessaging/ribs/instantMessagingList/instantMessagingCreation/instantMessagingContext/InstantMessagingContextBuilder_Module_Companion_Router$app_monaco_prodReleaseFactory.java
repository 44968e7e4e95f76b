/*
 * Makes an InstantMessagingContextRouter by passing a screen stack, the component, the view and
 * the interactor to the router method on the module's Companion. get takes one value from each
 * provider on every call, so it builds a new router each time unless the caller wraps this factory
 * in a caching provider. The static router method can also be called directly with ready values. A
 * null router from the module method is rejected.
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
public final class InstantMessagingContextBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingContextRouter> {
  /**
   * The four providers are stored as given. They are read only inside get, not at construction.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingContextBuilder.Component> componentProvider;

  private final Provider<InstantMessagingContextView> viewProvider;

  private final Provider<InstantMessagingContextInteractor> interactorProvider;

  public InstantMessagingContextBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // The providers are queried left to right: screen stack, component, view, interactor. If one
    // throws, the later ones are not called and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static InstantMessagingContextBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingContextBuilder.Component> componentProvider,
      Provider<InstantMessagingContextView> viewProvider,
      Provider<InstantMessagingContextInteractor> interactorProvider) {
    return new InstantMessagingContextBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static path that needs no providers, for code that already holds the four values.
   */
  public static InstantMessagingContextRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, InstantMessagingContextBuilder.Component component,
      InstantMessagingContextView view, InstantMessagingContextInteractor interactor) {
    InstantMessagingContextRouter router = InstantMessagingContextBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module returns null, so callers of get or of this method
    // never receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
