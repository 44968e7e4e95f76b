/*
 * Produces a room list router from a screen stack, the component, the view and the interactor by
 * calling the Module's static router method. The component's router provider wraps create() in
 * DoubleCheck, so within one component this factory's get() runs once. Otherwise each get() reads
 * all four providers and builds a fresh router.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListBuilder.TLMRoomListScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRoomListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRoomListBuilder.Component> componentProvider;

  private final Provider<TLMRoomListView> viewProvider;

  private final Provider<TLMRoomListInteractor> interactorProvider;

  public TLMRoomListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRoomListBuilder.Component> componentProvider,
      Provider<TLMRoomListView> viewProvider, Provider<TLMRoomListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRoomListRouter get() {
    // Reads the screen stack first, which for the component means asking its parent; a null stack
    // fails there before the router method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRoomListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRoomListBuilder.Component> componentProvider,
      Provider<TLMRoomListView> viewProvider, Provider<TLMRoomListInteractor> interactorProvider) {
    // Nothing is fetched at creation; providers are only read when get() runs.
    return new TLMRoomListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRoomListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRoomListBuilder.Component component, TLMRoomListView view,
      TLMRoomListInteractor interactor) {
    // A null from the module method is turned into a NullPointerException here, so callers never
    // receive a null router.
    TLMRoomListRouter router = TLMRoomListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
