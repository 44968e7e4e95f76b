package fr.jaltetra.ideocm.dac_request.ribs;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.dac_request.ribs.DACRequestBuilder.DACRequestScope")
public final class DACRequestBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DACRequestBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = DACRequestBuilder.Module.presenter$app_monaco_prodRelease();
    v5.a_2.m(presenter);
    return presenter;
  }

  /**
   * The holder delays creating the instance until create() first runs. JVM class initialisation
   * makes that happen once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final DACRequestBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DACRequestBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {}
  }
}
