/*
 * Supplies a NotificationsSettingsRouter by calling the router method on
 * NotificationsSettingsBuilder.Module, with the component, view and interactor read from three
 * providers. ComponentImpl in DaggerNotificationsSettingsBuilder_Component builds its router
 * through this class. get() creates a new router on every call; the DoubleCheck wrapper in that
 * component is what limits it to one.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsBuilder.NotificationsSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<NotificationsSettingsBuilder.Component> componentProvider;

  private final Provider<NotificationsSettingsView> viewProvider;

  private final Provider<NotificationsSettingsInteractor> interactorProvider;

  public NotificationsSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<NotificationsSettingsBuilder.Component> componentProvider,
      Provider<NotificationsSettingsView> viewProvider,
      Provider<NotificationsSettingsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsSettingsRouter get() {
    // Each get() calls each of the three providers once, in component, view, interactor order.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // ComponentImpl passes its componentProvider, viewProvider and interactorProvider here, each an
  // InstanceFactory around one fixed object.
  public static NotificationsSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<NotificationsSettingsBuilder.Component> componentProvider,
      Provider<NotificationsSettingsView> viewProvider,
      Provider<NotificationsSettingsInteractor> interactorProvider) {
    return new NotificationsSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static NotificationsSettingsRouter router$app_monaco_prodRelease(
      NotificationsSettingsBuilder.Component component, NotificationsSettingsView view,
      NotificationsSettingsInteractor interactor) {
    NotificationsSettingsRouter router = NotificationsSettingsBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
