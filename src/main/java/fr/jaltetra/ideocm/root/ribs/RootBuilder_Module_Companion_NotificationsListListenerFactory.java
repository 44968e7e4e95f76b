/*
 * Produces the NotificationsListListener for the root scope from a RootInteractor. get() resolves
 * the interactor through the provider. The static notificationsListListener then obtains the
 * listener from RootBuilder.Module.Companion.notificationsListListener and refuses a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_NotificationsListListenerFactory implements Factory<NotificationsListInteractor.NotificationsListListener> {
  /**
   * The only field; assigned once by the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_NotificationsListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotificationsListInteractor.NotificationsListListener get() {
    // Looks up the provider on every call rather than keeping a listener.
    return notificationsListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_NotificationsListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_NotificationsListListenerFactory(rootInteractorProvider);
  }

  /**
   * Can also be called directly with an interactor already in hand; it uses the same delegation
   * and check as get().
   */
  public static NotificationsListInteractor.NotificationsListListener notificationsListListener(
      RootInteractor rootInteractor) {
    NotificationsListInteractor.NotificationsListListener listener = RootBuilder.Module.Companion.notificationsListListener(rootInteractor);
    // Throws NullPointerException if the module yields null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
