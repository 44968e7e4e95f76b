/*
 * Supplies the presenter by calling the presenter method on the module's companion object and
 * rejecting null. The factory has no state, so create returns one shared instance held by a lazily
 * initialized holder class.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerBuilder.NotificationsNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    // Calls the module on every get; any caching is left to the provider that wraps this factory.
    return presenter$app_monaco_prodRelease();
  }

  public static NotificationsNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The JVM initializes the holder class on first access, so INSTANCE is created once, on the
    // first create call, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = NotificationsNotificationsHandlerBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final NotificationsNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new NotificationsNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
