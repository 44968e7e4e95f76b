/*
 * Produces the presenter from the module's presenter method with a null check, and is the
 * presenter factory that the component caches through DoubleCheck. Having no fields, it is shared
 * as a single instance created on the first create call.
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
public final class NotificationsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<Presenter> {
  @Override
  public Presenter get() {
    // Delegates on every call; in the component, DoubleCheck limits this to the first request.
    return presenter$app_monaco_prodRelease();
  }

  public static NotificationsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // Every caller receives the same instance, which is safe to share because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = NotificationsNotificationsHandlerBuilder.Module.presenter$app_monaco_prodRelease();
    // A null presenter fails here with NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final NotificationsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new NotificationsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
