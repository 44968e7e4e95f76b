/*
 * Supplies the remote monitoring EmptyPresenter from the module's Companion object, wrapped as a
 * Dagger factory. get() and the static method both call the Companion, and a null result throws
 * NullPointerException.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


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
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // The factory holds no state, so one instance is shared. It is created when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = RemoteMonitoringBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new RemoteMonitoringBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
