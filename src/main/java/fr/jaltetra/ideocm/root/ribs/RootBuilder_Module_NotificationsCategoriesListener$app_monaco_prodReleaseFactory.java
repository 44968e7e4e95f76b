/*
 * Provides the NotificationsCategoriesInteractor.NotificationsCategoriesListener that
 * RootBuilder.Module produces from the root RootInteractor, scoped to the root scope named in the
 * metadata. Data moves from the provider, through get(), into the static helper, and on to the
 * module. Only a non-null listener returns from there, because the helper's check throws on null.
 * Constructor and create() both just store the provider.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_NotificationsCategoriesListener$app_monaco_prodReleaseFactory implements Factory<NotificationsCategoriesInteractor.NotificationsCategoriesListener> {
  /**
   * Interactor source, looked up lazily inside get() only.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_NotificationsCategoriesListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotificationsCategoriesInteractor.NotificationsCategoriesListener get() {
    // Resolves the interactor at call time and converts it, with no caching between calls.
    return NotificationsCategoriesListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor; it performs no lookup.
   */
  public static RootBuilder_Module_NotificationsCategoriesListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_NotificationsCategoriesListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  /**
   * Reusable conversion step shared with get(); it needs an existing RootInteractor.
   */
  public static NotificationsCategoriesInteractor.NotificationsCategoriesListener NotificationsCategoriesListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    NotificationsCategoriesInteractor.NotificationsCategoriesListener listener = RootBuilder.Module.NotificationsCategoriesListener$app_monaco_prodRelease(rootInteractor);
    // Rejects a null module result with a NullPointerException so it never reaches a dependent.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
