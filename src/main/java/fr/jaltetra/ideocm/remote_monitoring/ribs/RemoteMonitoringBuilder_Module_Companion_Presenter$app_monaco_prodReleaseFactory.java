package fr.jaltetra.ideocm.remote_monitoring.ribs;

import providers.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import checks.Preconditions2;

/**
 * Stateless factory for the presenter from the module's companion. create() always returns the one
 * shared instance, and get() calls the companion method on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringBuilder.RemoteMonitoringScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = RemoteMonitoringBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions2.checkNonNullFromProvides(presenter);
    return presenter;
  }

  // Lazy holder: INSTANCE is built when this class is first initialized, on the first create()
  // call. The JVM runs that initialization once, even under concurrent calls.
  public static final class InstanceHolder {
    private static final RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
