/*
 * Dagger factory that builds the chat detail router through
 * VisioChatDetailBuilder.Module.Companion from four providers. get() pulls a value from each
 * provider and passes them to the static router$app_monaco_prodRelease, which calls the module and
 * rejects a null result.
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
public final class VisioChatDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Held as providers, not values, so nothing is resolved until get() runs; the fields are final
     * and set once in the constructor.
     */
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<VisioChatDetailBuilder.Component> componentProvider;
    private final Provider<VisioChatDetailView> viewProvider;
    private final Provider<VisioChatDetailInteractor> interactorProvider;

    public VisioChatDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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

    public static VisioChatDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
        Provider<ScreenStack> screenStackProvider,
        Provider<VisioChatDetailBuilder.Component> componentProvider,
        Provider<VisioChatDetailView> viewProvider,
        Provider<VisioChatDetailInteractor> interactorProvider) {
      return new VisioChatDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Static form for callers that already hold the four values. The returned router is passed
     * through Preconditions.requireFromProvides.
     */
    public static VisioChatDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
        VisioChatDetailBuilder.Component component, VisioChatDetailView view,
        VisioChatDetailInteractor interactor) {
      VisioChatDetailRouter router = VisioChatDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
      Preconditions.checkNotNullFromProvides(router);
      return router;
    }
}
