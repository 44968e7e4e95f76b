/*
 * Builds the room-list listener for the root scope by handing the root interactor to the module
 * method and rejecting a null return.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_TlmRoomListListener$app_monaco_prodReleaseFactory implements Factory<TLMRoomListInteractor.TLMRoomListListener> {
  /**
   * Only the provider is stored, so creating this factory costs nothing beyond one reference.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_TlmRoomListListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public TLMRoomListInteractor.TLMRoomListListener get() {
    // Resolves the interactor from the provider on every call before delegating to the static
    // method.
    return tlmRoomListListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_TlmRoomListListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_TlmRoomListListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static TLMRoomListInteractor.TLMRoomListListener tlmRoomListListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // Throws a NullPointerException when the module method returns null, so a room-list listener
    // obtained here is never null.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.tlmRoomListListener$app_monaco_prodRelease(rootInteractor));
  }
}
