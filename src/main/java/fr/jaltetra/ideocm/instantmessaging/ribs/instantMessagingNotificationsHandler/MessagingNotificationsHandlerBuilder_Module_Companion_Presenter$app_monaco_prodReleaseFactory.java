package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import inject.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import preconditions.Preconditions2;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerBuilder.InstantMessagingNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<h_2> {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = MessagingNotificationsHandlerBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions2.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * INSTANCE is not built until create() first touches this holder, and JVM class initialization
   * makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new MessagingNotificationsHandlerBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
