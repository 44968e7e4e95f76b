/*
 * Produces a RoomParticipantListRouter by calling RoomParticipantListBuilder.Module's router
 * method with a component, view and interactor taken from three providers. ComponentImpl wraps
 * this factory in DoubleCheck, so although get() here creates a new router on each call, the
 * component invokes it only once. The static method allows the same construction without
 * providers.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList.RoomParticipantListBuilder.RoomParticipantListScope")
@QualifierMetadata
public final class RoomParticipantListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<RoomParticipantListBuilder.Component> componentProvider;

  private final Provider<RoomParticipantListView> viewProvider;

  private final Provider<RoomParticipantListInteractor> interactorProvider;

  public RoomParticipantListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<RoomParticipantListBuilder.Component> componentProvider,
      Provider<RoomParticipantListView> viewProvider,
      Provider<RoomParticipantListInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RoomParticipantListRouter get() {
    // The providers are read in the order component, view, interactor, and each call builds a new
    // router.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RoomParticipantListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<RoomParticipantListBuilder.Component> componentProvider,
      Provider<RoomParticipantListView> viewProvider,
      Provider<RoomParticipantListInteractor> interactorProvider) {
    return new RoomParticipantListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The static form takes objects already resolved, so it can be used without any providers.
   */
  public static RoomParticipantListRouter router$app_monaco_prodRelease(
      RoomParticipantListBuilder.Component component, RoomParticipantListView view,
      RoomParticipantListInteractor interactor) {
    RoomParticipantListRouter router = RoomParticipantListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the module returns null, so a null router is never returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
