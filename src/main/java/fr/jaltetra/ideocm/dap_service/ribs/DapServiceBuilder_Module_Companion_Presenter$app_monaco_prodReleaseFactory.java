/*
 * Supplies an EmptyPresenter from the module companion's presenter method through one shared
 * factory. The factory holds no state, so a single instance serves every caller.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.dap_service.ribs.DapServiceBuilder.DapServiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapServiceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DapServiceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // Returns the same holder instance on every call. The holder class, and with it the instance,
    // is loaded only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = DapServiceBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // Throws a NullPointerException if the companion method returns null, so get never returns
    // null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final DapServiceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DapServiceBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
