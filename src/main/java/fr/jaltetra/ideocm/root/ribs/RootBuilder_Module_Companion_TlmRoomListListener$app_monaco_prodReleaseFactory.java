/*
 * Builds a TLMRoomListInteractor.TLMRoomListListener from the RootInteractor by delegating to
 * RootBuilder.Module.Companion.tlmRoomListListener$app_monaco_prodRelease. create wraps a
 * RootInteractor provider, and get() resolves that provider and routes the instance through the
 * static method. Callers holding an interactor may call that method directly.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_Companion_TlmRoomListListener$app_monaco_prodReleaseFactory implements Factory {
  // Stored as a Provider so that obtaining the RootInteractor is put off until get() is called.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_TlmRoomListListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public TLMRoomListInteractor.TLMRoomListListener get() {
    // Each call resolves the provider again and produces the listener afresh; this class keeps no
    // reference to earlier results.
    return tlmRoomListListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_TlmRoomListListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_TlmRoomListListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static TLMRoomListInteractor.TLMRoomListListener tlmRoomListListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    TLMRoomListInteractor.TLMRoomListListener listener = RootBuilder.Module.Companion.tlmRoomListListener$app_monaco_prodRelease(rootInteractor);
    // A null from the module method stops here with a NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
