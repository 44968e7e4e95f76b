/*
 * Produces a VisioChatListRouter by passing values from four providers to the Companion router
 * method of VisioChatListBuilder.Module. get() reads a fresh value from each provider and builds a
 * new router on every call, so any caching must come from whatever wraps this factory. The static
 * create() builds the factory, and the static router method builds a router from plain values
 * without a factory instance. That method rejects a null result from the module.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListBuilder.VisioChatListRibScope")
public final class VisioChatListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<VisioChatListBuilder.Component> componentProvider;

  private final Provider<VisioChatListView> viewProvider;

  private final Provider<VisioChatListInteractor> interactorProvider;

  public VisioChatListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioChatListBuilder.Component> componentProvider,
      Provider<VisioChatListView> viewProvider,
      Provider<VisioChatListInteractor> interactorProvider) {
      this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisioChatListRouter get() {
    // The providers are read in parameter order: screen stack, component, view, interactor. An
    // exception from an earlier provider stops the later ones from being read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static VisioChatListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioChatListBuilder.Component> componentProvider,
      Provider<VisioChatListView> viewProvider,
      Provider<VisioChatListInteractor> interactorProvider) {
    return new VisioChatListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static VisioChatListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      VisioChatListBuilder.Component component, VisioChatListView view,
      VisioChatListInteractor interactor) {
    VisioChatListRouter router = VisioChatListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module method returned null, so neither get() nor this
    // method ever returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
