/*
 * Builds the MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener from
 * the root RootInteractor through RootBuilder.Module. Its get() method asks the provider for the
 * interactor and forwards it to a static helper. That helper calls the module and throws if the
 * module hands back null, so callers of either route receive only non-null listeners.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_MessagingNotificationsHandlerListenerFactory implements Factory<MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener> {
  /**
   * Source of the RootInteractor; the constructor stores it without calling it, and each get()
   * reads it anew.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_MessagingNotificationsHandlerListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener get() {
    // Every call goes through the provider and the module again; results are not reused by this
    // class.
    return messagingNotificationsHandlerListener(rootInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same provider and doing no work beyond
   * wrapping it.
   */
  public static RootBuilder_Module_MessagingNotificationsHandlerListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_MessagingNotificationsHandlerListenerFactory(rootInteractorProvider);
  }

  /**
   * Holds the one conversion both paths use, so changing how the listener is obtained only needs
   * the module method to change.
   */
  public static MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener messagingNotificationsHandlerListener(
      RootInteractor rootInteractor) {
    MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener listener = RootBuilder.Module.messagingNotificationsHandlerListener(rootInteractor);
    // A null module result ends here with a NullPointerException.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
