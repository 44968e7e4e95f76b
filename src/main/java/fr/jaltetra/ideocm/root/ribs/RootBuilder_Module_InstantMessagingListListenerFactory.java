/*
 * Adapts the root RootInteractor into an
 * InstantMessagingListInteractor.InstantMessagingListListener by way of RootBuilder.Module. The
 * instance-based get() path and the static helper share one conversion, and that conversion ends
 * in a non-null check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_InstantMessagingListListenerFactory implements Factory<InstantMessagingListInteractor.InstantMessagingListListener> {
  /**
   * Interactor source for every get(); it is kept unread until a listener is requested.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_InstantMessagingListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public InstantMessagingListInteractor.InstantMessagingListListener get() {
    // The interactor is resolved at call time, so whatever the provider yields then is what the
    // module converts.
    return instantMessagingListListener(rootInteractorProvider.get());
  }

  /**
   * Factory method mirroring the constructor; it takes the same single provider.
   */
  public static RootBuilder_Module_InstantMessagingListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_InstantMessagingListListenerFactory(rootInteractorProvider);
  }

  /**
   * Shared by get() and by direct callers; the returned listener is never null, because the check
   * below throws first.
   */
  public static InstantMessagingListInteractor.InstantMessagingListListener instantMessagingListListener(
      RootInteractor rootInteractor) {
    InstantMessagingListInteractor.InstantMessagingListListener listener = RootBuilder.Module.instantMessagingListListener(rootInteractor);
    // Fails fast with NullPointerException on a null module result.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
