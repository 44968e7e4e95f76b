/*
 * Supplies the root scope's notifications-handler listener. It asks a provider for the
 * RootInteractor and passes it to the Companion module method that builds the listener. get() is
 * the injection entry point, and create() builds an instance from a provider. The static method
 * lets a caller that already holds an interactor skip the provider.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor;

import javax.inject.Provider;

/**
 * The scope string names RootScope, but this class keeps no instance of its own, so each get()
 * runs the module method again.
 */
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_NotificationsNotificationsHandlerListenerFactory implements Factory<NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_NotificationsNotificationsHandlerListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener get() {
    return notificationsNotificationsHandlerListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_NotificationsNotificationsHandlerListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_NotificationsNotificationsHandlerListenerFactory(
        rootInteractorProvider);
  }

  public static NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener notificationsNotificationsHandlerListener(
      RootInteractor rootInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing listener fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.notificationsNotificationsHandlerListener(rootInteractor));
  }
}
