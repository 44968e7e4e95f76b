/*
 * Yields the MessagingNotificationsHandlerListener for the root scope. The factory holds only a
 * RootInteractor provider. get() resolves it and passes the interactor to the static
 * messagingNotificationsHandlerListener, which gets the listener from
 * RootBuilder.Module.Companion.messagingNotificationsHandlerListener and guards against null. Both
 * get() and direct static calls go through the same check, so neither can return null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_MessagingNotificationsHandlerListenerFactory implements Factory<MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_MessagingNotificationsHandlerListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener get() {
    // Each call does a new provider lookup; whether the interactor is shared depends on that
    // provider.
    return messagingNotificationsHandlerListener(rootInteractorProvider.get());
  }

  /**
   * Same effect as the constructor.
   */
  public static RootBuilder_Module_Companion_MessagingNotificationsHandlerListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_MessagingNotificationsHandlerListenerFactory(rootInteractorProvider);
  }

  public static MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener messagingNotificationsHandlerListener(
      RootInteractor rootInteractor) {
    MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener listener = RootBuilder.Module.Companion.messagingNotificationsHandlerListener(rootInteractor);
    // A NullPointerException here signals that the module method returned null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
