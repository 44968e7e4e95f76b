/*
 * Builds the VisioChatRouter for the visio chat scope. get() resolves a screen stack, the
 * VisioChatBuilder component, the chat view and the interactor, hands them to
 * VisioChatBuilder.Module, and rejects a null result. DaggerVisioChatBuilder_Component creates
 * this factory in initialize() and wraps it in DoubleCheck. That is why the router is built once
 * per component even though this class caches nothing. The constructor and create() only store
 * providers.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatBuilder.VisioChatRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VisioChatBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<VisioChatBuilder.Component> componentProvider;

  private final Provider<VisioChatView> viewProvider;

  private final Provider<VisioChatInteractor> interactorProvider;

  public VisioChatBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioChatBuilder.Component> componentProvider, Provider<VisioChatView> viewProvider,
      Provider<VisioChatInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisioChatRouter get() {
    // Providers are read in argument order on every call. The component's DoubleCheck makes this
    // run only once per component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static VisioChatBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioChatBuilder.Component> componentProvider, Provider<VisioChatView> viewProvider,
      Provider<VisioChatInteractor> interactorProvider) {
    return new VisioChatBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static VisioChatRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      VisioChatBuilder.Component component, VisioChatView view,
      VisioChatInteractor interactor) {
    VisioChatRouter router = VisioChatBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module throws NullPointerException here rather than being cached by
    // the component's DoubleCheck.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
