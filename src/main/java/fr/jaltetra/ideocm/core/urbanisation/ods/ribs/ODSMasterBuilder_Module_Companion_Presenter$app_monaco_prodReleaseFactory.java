/*
 * Supplies the EmptyPresenter from the module companion. This factory has no dependencies, so
 * create() returns one shared instance held in InstanceHolder. get() still calls the companion
 * each time, leaving any single-presenter guarantee to a caching wrapper.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static ODSMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // No inputs are needed, so every create() call returns the same holder instance instead of a
    // new factory.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = ODSMasterBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field when InstanceHolder is first used, which happens on the first
     * create() call.
     */
    private static final ODSMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new ODSMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
