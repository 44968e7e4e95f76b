/*
 * Supplies NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener
 * instances taken from RootBuilder.Module, which converts the root RootInteractor. The provider is
 * resolved only when get() runs. The static helper then runs the module method and verifies that
 * the result is non-null, so the constructor, create() and get() add no logic beyond passing the
 * interactor along.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_NotificationsNotificationsHandlerListenerFactory implements Factory<NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener> {
  /**
   * Stored without being called; get() reads it each time a listener is requested.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_NotificationsNotificationsHandlerListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener get(
      ) {
    // Repeats the provider lookup and the module call on every invocation; nothing is memoised
    // here.
    return notificationsNotificationsHandlerListener(rootInteractorProvider.get());
  }

  /**
   * Static constructor equivalent that wraps the provider for later use.
   */
  public static RootBuilder_Module_NotificationsNotificationsHandlerListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_NotificationsNotificationsHandlerListenerFactory(rootInteractorProvider);
  }

  /**
   * Conversion helper usable directly with a RootInteractor, bypassing the provider.
   */
  public static NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener notificationsNotificationsHandlerListener(
      RootInteractor rootInteractor) {
    NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener listener = RootBuilder.Module.notificationsNotificationsHandlerListener(rootInteractor);
    // Throws NullPointerException so a missing listener is caught at creation rather than at first
    // use.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
