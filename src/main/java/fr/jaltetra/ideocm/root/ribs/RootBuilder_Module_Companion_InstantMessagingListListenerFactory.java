/*
 * Produces the InstantMessagingListListener for the root scope. The stored provider yields a
 * RootInteractor on each get(), which passes it to the static instantMessagingListListener. That
 * method asks RootBuilder.Module.Companion.instantMessagingListListener for the listener and
 * returns it only once it is known to be non-null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_InstantMessagingListListenerFactory implements Factory<InstantMessagingListInteractor.InstantMessagingListListener> {
  /**
   * Read on every get(); the factory holds nothing else.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_InstantMessagingListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public InstantMessagingListInteractor.InstantMessagingListListener get() {
    return instantMessagingListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_InstantMessagingListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_InstantMessagingListListenerFactory(rootInteractorProvider);
  }

  /**
   * Shares its logic with get(), so changes to the delegation belong here rather than in get().
   */
  public static InstantMessagingListInteractor.InstantMessagingListListener instantMessagingListListener(
      RootInteractor rootInteractor) {
    InstantMessagingListInteractor.InstantMessagingListListener listener = RootBuilder.Module.Companion.instantMessagingListListener(rootInteractor);
    // NullPointerException is thrown if the module yields null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
