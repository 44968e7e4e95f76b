/*
 * Dagger factory that the chat detail component wraps in DoubleCheck to produce its router. It
 * delegates to VisioChatDetailBuilder.Module rather than the module's Companion, and otherwise has
 * the same shape as the Companion factory: four providers in, one router out per get().
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@SuppressWarnings("dep-ann")
@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailBuilder.VisioChatDetailRibScope")
@QualifierMetadata
@DaggerGenerated
public final class VisioChatDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<VisioChatDetailBuilder.Component> componentProvider;
    private final Provider<VisioChatDetailView> viewProvider;
    private final Provider<VisioChatDetailInteractor> interactorProvider;

    public VisioChatDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
    Provider<ScreenStack> screenStackProvider,
    Provider<VisioChatDetailBuilder.Component> componentProvider,
    Provider<VisioChatDetailView> viewProvider,
    Provider<VisioChatDetailInteractor> interactorProvider) {
      this.screenStackProvider = screenStackProvider;
      this.componentProvider = componentProvider;
      this.viewProvider = viewProvider;
      this.interactorProvider = interactorProvider;
    }

    @Override
    public VisioChatDetailRouter get() {
      return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static VisioChatDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
        Provider<ScreenStack> screenStackProvider,
        Provider<VisioChatDetailBuilder.Component> componentProvider,
        Provider<VisioChatDetailView> viewProvider,
        Provider<VisioChatDetailInteractor> interactorProvider) {
      return new VisioChatDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static VisioChatDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
        VisioChatDetailBuilder.Component component, VisioChatDetailView view,
        VisioChatDetailInteractor interactor) {
      // The result goes through Preconditions.requireFromProvides before it is returned.
      VisioChatDetailRouter router = VisioChatDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
      // checkNotNullFromProvides throws NullPointerException when the module method returns null,
      // so callers never receive a null router.
      Preconditions.checkNotNullFromProvides(router);
      return router;
    }
}
