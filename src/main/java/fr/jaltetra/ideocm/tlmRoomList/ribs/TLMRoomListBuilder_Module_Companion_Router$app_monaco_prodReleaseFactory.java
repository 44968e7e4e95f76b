/*
 * Produces a room list router by passing a screen stack, the component, the view and the
 * interactor to the Module companion's router method. get() pulls one value from each of the four
 * providers on every call and builds a new router each time. No caching happens here, so reuse
 * depends on a wrapper such as DoubleCheck.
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
public final class TLMRoomListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRoomListBuilder.Component> componentProvider;

  private final Provider<TLMRoomListView> viewProvider;

  private final Provider<TLMRoomListInteractor> interactorProvider;

  public TLMRoomListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Providers are read in parameter order: screen stack, component, view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRoomListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRoomListBuilder.Component> componentProvider,
      Provider<TLMRoomListView> viewProvider, Provider<TLMRoomListInteractor> interactorProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new TLMRoomListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry usable without providers; a null router from the companion method causes a
   * NullPointerException instead of being returned.
   */
  public static TLMRoomListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRoomListBuilder.Component component, TLMRoomListView view,
      TLMRoomListInteractor interactor) {
    TLMRoomListRouter router = TLMRoomListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
