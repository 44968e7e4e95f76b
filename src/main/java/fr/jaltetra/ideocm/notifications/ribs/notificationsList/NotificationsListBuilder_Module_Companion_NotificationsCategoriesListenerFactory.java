/*
 * Provides the categories listener for the list screen by passing an interactor to
 * NotificationsListBuilder.Module.Companion and rejecting a null result. get() takes the
 * interactor from the held provider on each call and forwards it to the static method, which does
 * the work. create() is only a shortcut for the constructor. The factory keeps no instance, so
 * whether callers get one listener or a new one each time depends on how they wrap this factory.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListBuilder.NotificationsListScope")
public final class NotificationsListBuilder_Module_Companion_NotificationsCategoriesListenerFactory implements Factory {
  // This provider is read inside every get(), so the module receives whatever interactor the
  // provider returns at that moment.
  private final Provider<NotificationsListInteractor> notificationsListInteractorProvider;

  public NotificationsListBuilder_Module_Companion_NotificationsCategoriesListenerFactory(
      Provider<NotificationsListInteractor> notificationsListInteractorProvider) {
    this.notificationsListInteractorProvider = notificationsListInteractorProvider;
  }

  @Override
  public NotificationsCategoriesInteractor.NotificationsCategoriesListener get() {
    return notificationsCategoriesListener(notificationsListInteractorProvider.get());
  }

  public static NotificationsListBuilder_Module_Companion_NotificationsCategoriesListenerFactory create(
      Provider<NotificationsListInteractor> notificationsListInteractorProvider) {
    return new NotificationsListBuilder_Module_Companion_NotificationsCategoriesListenerFactory(notificationsListInteractorProvider);
  }

  // Callable without a factory instance; if the module returns null, this throws
  // NullPointerException instead of passing null on.
  public static NotificationsCategoriesInteractor.NotificationsCategoriesListener notificationsCategoriesListener(
      NotificationsListInteractor notificationsListInteractor) {
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
    NotificationsCategoriesInteractor.NotificationsCategoriesListener listener = NotificationsListBuilder.Module.Companion.notificationsCategoriesListener(notificationsListInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
