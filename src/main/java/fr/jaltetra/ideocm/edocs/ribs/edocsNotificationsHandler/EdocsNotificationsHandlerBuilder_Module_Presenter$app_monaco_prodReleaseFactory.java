package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.a_2;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerBuilder.EdocsNotificationsHandlerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  // This factory takes no dependencies, so one shared instance is enough.
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  // This always returns the same instance. The JVM creates it when InstanceHolder is first
  // touched, which happens on this call.
  public static EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // This calls Module directly rather than its Companion. Each call produces a fresh presenter,
  // which is passed to a_2.m.
  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = EdocsNotificationsHandlerBuilder.Module.presenter$app_monaco_prodRelease();
    a_2.m(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
