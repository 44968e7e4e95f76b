package fr.jaltetra.ideocm.dap_service.ribs;

import a8.b_2;

import com.uber.rib.core.h_2;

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
public final class DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements b_2<h_2> {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = DapServiceBuilder.Module.presenter$app_monaco_prodRelease();
    v5.a_2.m(presenter);
    return presenter;
  }

  // The holder is initialised only on the first create(), so INSTANCE is built lazily and only
  // once.
  public static final class InstanceHolder {
    private static final DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
