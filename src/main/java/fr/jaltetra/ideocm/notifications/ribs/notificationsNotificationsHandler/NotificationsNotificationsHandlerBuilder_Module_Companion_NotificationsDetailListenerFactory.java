/*
 * Supplies the detail-screen listener for a notifications-handler scope by resolving the
 * interactor from its provider and passing it to the listener method on the module's companion
 * object. A null result is rejected. get does the provider lookup, while the static method serves
 * callers that already hold the interactor.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerBuilder.NotificationsNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsNotificationsHandlerBuilder_Module_Companion_NotificationsDetailListenerFactory implements Factory<NotificationsDetailInteractor.NotificationsDetailListener> {
  // Kept unresolved; get calls it each time, so this factory caches nothing.
  private final Provider<NotificationsNotificationsHandlerInteractor> interactorProvider;

  public NotificationsNotificationsHandlerBuilder_Module_Companion_NotificationsDetailListenerFactory(
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsDetailInteractor.NotificationsDetailListener get() {
    // Calls the module again on every get unless the caller wraps this factory in a caching
    // provider such as DoubleCheck.
    return notificationsDetailListener(interactorProvider.get());
  }

  public static NotificationsNotificationsHandlerBuilder_Module_Companion_NotificationsDetailListenerFactory create(
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider) {
    // Returns a new factory on each call; the provider is stored, not invoked.
    return new NotificationsNotificationsHandlerBuilder_Module_Companion_NotificationsDetailListenerFactory(interactorProvider);
  }

  public static NotificationsDetailInteractor.NotificationsDetailListener notificationsDetailListener(
      NotificationsNotificationsHandlerInteractor interactor) {
    NotificationsDetailInteractor.NotificationsDetailListener listener = NotificationsNotificationsHandlerBuilder.Module.Companion.notificationsDetailListener(interactor);
    // A null from the module method throws NullPointerException here instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
