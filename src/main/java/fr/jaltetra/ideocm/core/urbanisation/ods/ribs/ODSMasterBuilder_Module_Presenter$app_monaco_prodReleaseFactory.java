/*
 * Provides the EmptyPresenter of the ODS master scope. The factory has no dependencies, so
 * create() returns one shared instance held by InstanceHolder instead of allocating a new factory.
 * get() still calls ODSMasterBuilder.Module.presenter$app_monaco_prodRelease on every call and
 * refuses a null result.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class ODSMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ODSMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = ODSMasterBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNull(presenter);
    return presenter;
  }

  /**
   * The JVM initialises this holder class on the first call to getInstance, so INSTANCE is built
   * lazily, exactly once, and without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ODSMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ODSMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {}

    public static ODSMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
