/*
 * Provides the empty presenter by calling the module companion's presenter method and rejecting a
 * null result. With no inputs, one shared factory instance serves every caller. Each get() still
 * calls the companion method anew.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerBuilder.InstantMessagingNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    // Caches nothing; every call reaches the companion method again.
    return presenter$app_monaco_prodRelease();
  }

  public static MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // Returns the single shared instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = MessagingNotificationsHandlerBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // A null presenter throws NullPointerException rather than being returned.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Holder class that creates INSTANCE when create() first touches it, relying on class
   * initialization running only once.
   */
  public static final class InstanceHolder {
    private static final MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
