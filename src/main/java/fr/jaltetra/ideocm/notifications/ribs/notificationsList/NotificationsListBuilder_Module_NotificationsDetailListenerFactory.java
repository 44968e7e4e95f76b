/*
 * Supplies the detail listener for the list screen from NotificationsListBuilder.Module, given the
 * interactor held by its provider. get() resolves the provider and forwards to the static method,
 * which calls the module and rejects a null listener. The list component wraps this factory in
 * DoubleCheck, so one listener is created per component, while the bare factory creates one per
 * get().
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor;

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
public final class NotificationsListBuilder_Module_NotificationsDetailListenerFactory implements Factory {
  // The list component passes the interactor's instance provider here, so get() always sees the
  // interactor that was given to the builder.
  private final Provider<NotificationsListInteractor> notificationsListInteractorProvider;

  public NotificationsListBuilder_Module_NotificationsDetailListenerFactory(
      Provider<NotificationsListInteractor> notificationsListInteractorProvider) {
    this.notificationsListInteractorProvider = notificationsListInteractorProvider;
  }

  @Override
  public NotificationsDetailInteractor.NotificationsDetailListener get() {
    return notificationsDetailListener(notificationsListInteractorProvider.get());
  }

  public static NotificationsListBuilder_Module_NotificationsDetailListenerFactory create(
      Provider<NotificationsListInteractor> notificationsListInteractorProvider) {
    return new NotificationsListBuilder_Module_NotificationsDetailListenerFactory(notificationsListInteractorProvider);
  }

  // If the module returns null, this throws NullPointerException instead of returning it.
  public static NotificationsDetailInteractor.NotificationsDetailListener notificationsDetailListener(
      NotificationsListInteractor notificationsListInteractor) {
    // The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
    NotificationsDetailInteractor.NotificationsDetailListener listener = NotificationsListBuilder.Module.notificationsDetailListener(notificationsListInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
