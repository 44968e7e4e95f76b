package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory. create() always returns one shared instance, created the first time
 * InstanceHolder is touched.
 */
@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentBuilder.TlmRecordContentScope")
@QualifierMetadata
@DaggerGenerated
public final class TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the Module's own presenter method, not the Companion one, and does so again on every
   * call.
   */
  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 proxyInstance = TlmRecordContentBuilder.Module.presenter$app_monaco_prodRelease();
    v5.a_2.m(proxyInstance);
    return proxyInstance;
  }

  public static final class InstanceHolder {
    private static final TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
