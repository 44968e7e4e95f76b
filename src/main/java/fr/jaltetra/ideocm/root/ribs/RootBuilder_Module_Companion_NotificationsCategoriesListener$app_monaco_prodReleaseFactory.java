/*
 * Supplies the NotificationsCategoriesListener for the root scope. get() obtains a RootInteractor
 * from the stored provider and passes it to the static
 * NotificationsCategoriesListener$app_monaco_prodRelease. That method forwards it to the
 * RootBuilder.Module.Companion method of the same name and hands back the listener only after a
 * null check. create and the constructor simply store the provider, so nothing runs until get() is
 * called.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_NotificationsCategoriesListener$app_monaco_prodReleaseFactory implements Factory<NotificationsCategoriesInteractor.NotificationsCategoriesListener> {
  /**
   * Final and never reassigned after construction.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_NotificationsCategoriesListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotificationsCategoriesInteractor.NotificationsCategoriesListener get() {
    // No caching: each call repeats the provider lookup and the module call.
    return NotificationsCategoriesListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static NotificationsCategoriesInteractor.NotificationsCategoriesListener NotificationsCategoriesListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    NotificationsCategoriesInteractor.NotificationsCategoriesListener listener = RootBuilder.Module.Companion.NotificationsCategoriesListener$app_monaco_prodRelease(rootInteractor);
    // A null listener throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(listener);
    return listener;
  }

  public static RootBuilder_Module_Companion_NotificationsCategoriesListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_NotificationsCategoriesListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }
}
