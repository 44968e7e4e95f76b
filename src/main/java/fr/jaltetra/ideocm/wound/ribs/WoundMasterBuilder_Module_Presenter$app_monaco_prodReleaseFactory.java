package fr.jaltetra.ideocm.wound.ribs;

import a8.Factory;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.wound.ribs.WoundMasterBuilder.WoundMasterScope")
public final class WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = WoundMasterBuilder.Module.presenter$app_monaco_prodRelease();
    v5.a_2.m(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();
  }
}
