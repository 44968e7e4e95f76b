/*
 * Derives a NotificationsListInteractor.NotificationsListListener from the root RootInteractor
 * through RootBuilder.Module. get() resolves the interactor via the provider on each request, and
 * the static helper both delegates to the module and ensures the listener it returns is not null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_NotificationsListListenerFactory implements Factory<NotificationsListInteractor.NotificationsListListener> {
  /**
   * Provider of the interactor; unused until get() is called.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_NotificationsListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotificationsListInteractor.NotificationsListListener get() {
    // Each call fetches and converts again; the class keeps no previous result.
    return notificationsListListener(rootInteractorProvider.get());
  }

  /**
   * Static way to construct the factory from the same provider.
   */
  public static RootBuilder_Module_NotificationsListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_NotificationsListListenerFactory(rootInteractorProvider);
  }

  /**
   * Performs the module call for an interactor that is already resolved.
   */
  public static NotificationsListInteractor.NotificationsListListener notificationsListListener(
      RootInteractor rootInteractor) {
    NotificationsListInteractor.NotificationsListListener listener = RootBuilder.Module.notificationsListListener(rootInteractor);
    // NullPointerException here if the module gives back null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
