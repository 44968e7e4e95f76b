/*
 * Builds the InstantMessagingDetailRouter for the detail scope from four providers: screen stack,
 * component, view and interactor. get() reads each provider once, in that order, and passes the
 * results to InstantMessagingDetailBuilder.Module.Companion.router$app_monaco_prodRelease. Nothing
 * is cached here, so every get() calls the module method again and may return a different router.
 * The static create and router methods let callers build the factory or the router without going
 * through the constructor or the providers.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailBuilder.InstantMessagingDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class InstantMessagingDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * Supplies the component itself, so the module method can hand it to the router.
   */
  private final Provider<InstantMessagingDetailBuilder.Component> componentProvider;

  private final Provider<InstantMessagingDetailView> viewProvider;

  private final Provider<InstantMessagingDetailInteractor> interactorProvider;

  public InstantMessagingDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingDetailBuilder.Component> componentProvider,
      Provider<InstantMessagingDetailView> viewProvider,
      Provider<InstantMessagingDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingDetailRouter get() {
    // The providers are read in the same order as the module method's parameters. If any get()
    // throws, the remaining providers are not read and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Equivalent to the constructor and keeps the same parameter order.
   */
  public static InstantMessagingDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingDetailBuilder.Component> componentProvider,
      Provider<InstantMessagingDetailView> viewProvider,
      Provider<InstantMessagingDetailInteractor> interactorProvider) {
    return new InstantMessagingDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static form for callers that already hold the four objects. It skips the providers but keeps
   * the null check.
   */
  public static InstantMessagingDetailRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, InstantMessagingDetailBuilder.Component component,
      InstantMessagingDetailView view, InstantMessagingDetailInteractor interactor) {
    InstantMessagingDetailRouter router = InstantMessagingDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module becomes an exception here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
