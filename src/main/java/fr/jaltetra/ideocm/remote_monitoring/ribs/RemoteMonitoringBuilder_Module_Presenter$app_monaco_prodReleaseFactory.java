/*
 * Supplies the remote monitoring EmptyPresenter from the module's presenter method as a Dagger
 * factory. The component wraps it in DoubleCheck, so the presenter is created once per component.
 * A null result throws NullPointerException.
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
public final class RemoteMonitoringBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static RemoteMonitoringBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // The factory holds no state, so one lazily created instance is shared by every component.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    // Calls the module method directly, without a module instance, so this factory needs no
    // constructor arguments.
    EmptyPresenter presenter = RemoteMonitoringBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final RemoteMonitoringBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new RemoteMonitoringBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
