/*
 * Adapts the room module's companion router method to a provider. The factory holds providers for
 * the component, the view and the interactor, pulls one value from each on every get, and passes
 * them to the static router method. Nothing is cached, so every get calls the module again. A
 * caller that needs one router per component must wrap the factory, as the room component does
 * with DoubleCheck around its module router factory.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom.TLMRoomBuilder.TLMRoomScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TLMRoomBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TLMRoomBuilder.Component> componentProvider;

  private final Provider<TLMRoomView> viewProvider;

  private final Provider<TLMRoomInteractor> interactorProvider;

  public TLMRoomBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<TLMRoomBuilder.Component> componentProvider, Provider<TLMRoomView> viewProvider,
      Provider<TLMRoomInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRoomRouter get() {
    // Arguments are fetched left to right, component first, so a failing provider stops the call
    // before the later providers are asked.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRoomBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<TLMRoomBuilder.Component> componentProvider, Provider<TLMRoomView> viewProvider,
      Provider<TLMRoomInteractor> interactorProvider) {
    return new TLMRoomBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static, so callers that already hold the three values can skip the providers. The router goes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static TLMRoomRouter router$app_monaco_prodRelease(
      TLMRoomBuilder.Component component, TLMRoomView view, TLMRoomInteractor interactor) {
    TLMRoomRouter router = TLMRoomBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
