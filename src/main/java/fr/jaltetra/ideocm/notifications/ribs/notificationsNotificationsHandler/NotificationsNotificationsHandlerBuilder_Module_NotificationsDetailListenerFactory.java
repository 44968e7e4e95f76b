/*
 * Produces the detail-screen listener by taking the interactor from its provider, handing it to
 * the module's listener method and refusing a null result. The component in this package wraps
 * this factory in DoubleCheck, so in that graph the module method runs once per component.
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
public final class NotificationsNotificationsHandlerBuilder_Module_NotificationsDetailListenerFactory implements Factory<NotificationsDetailInteractor.NotificationsDetailListener> {
  // Resolved anew on every get; this class keeps no result of its own.
  private final Provider<NotificationsNotificationsHandlerInteractor> interactorProvider;

  public NotificationsNotificationsHandlerBuilder_Module_NotificationsDetailListenerFactory(
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsDetailInteractor.NotificationsDetailListener get() {
    // Each call reaches the module method, so an unwrapped factory repeats the work on every
    // request.
    return notificationsDetailListener(interactorProvider.get());
  }

  public static NotificationsNotificationsHandlerBuilder_Module_NotificationsDetailListenerFactory create(
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider) {
    // Creates a fresh factory around the given provider without calling it.
    return new NotificationsNotificationsHandlerBuilder_Module_NotificationsDetailListenerFactory(interactorProvider);
  }

  public static NotificationsDetailInteractor.NotificationsDetailListener notificationsDetailListener(
      NotificationsNotificationsHandlerInteractor interactor) {
    NotificationsDetailInteractor.NotificationsDetailListener listener = NotificationsNotificationsHandlerBuilder.Module.notificationsDetailListener(interactor);
    // Converts a null listener from the module into a NullPointerException at the point of
    // provision.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
