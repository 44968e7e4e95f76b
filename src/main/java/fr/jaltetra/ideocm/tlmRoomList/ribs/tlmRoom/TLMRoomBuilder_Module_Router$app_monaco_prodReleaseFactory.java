/*
 * Turns the room module's router method into the provider that the room component uses for its
 * router. It keeps providers for the component, the view and the interactor, reads one value from
 * each on every get, and hands them to the static router method. The factory holds no state beyond
 * those providers and caches nothing. The single router per component comes from the DoubleCheck
 * wrapper that the component puts around this factory.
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
public final class TLMRoomBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TLMRoomBuilder.Component> componentProvider;

  private final Provider<TLMRoomView> viewProvider;

  private final Provider<TLMRoomInteractor> interactorProvider;

  public TLMRoomBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<TLMRoomBuilder.Component> componentProvider, Provider<TLMRoomView> viewProvider,
      Provider<TLMRoomInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRoomRouter get() {
    // With the room component's providers, componentProvider returns the component itself, and the
    // other two return the exact view and interactor given to its builder.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRoomBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<TLMRoomBuilder.Component> componentProvider, Provider<TLMRoomView> viewProvider,
      Provider<TLMRoomInteractor> interactorProvider) {
    return new TLMRoomBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static, so the component could also call it with values it already holds. The router goes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static TLMRoomRouter router$app_monaco_prodRelease(TLMRoomBuilder.Component component,
      TLMRoomView view, TLMRoomInteractor interactor) {
    TLMRoomRouter router = TLMRoomBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module throws NullPointerException at this check.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
