/*
 * Supplies an EmptyPresenter from the static presenter method on DapServiceBuilder.Module.
 * DaggerDapServiceBuilder_Component uses this factory and caches its result per component with
 * DoubleCheck.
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
public final class DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Every call shares one stateless instance, which is created when the holder class first
    // loads.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = DapServiceBuilder.Module.presenter$app_monaco_prodRelease();
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
