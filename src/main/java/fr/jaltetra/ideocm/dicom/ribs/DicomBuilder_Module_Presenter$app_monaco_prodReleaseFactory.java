package fr.jaltetra.ideocm.dicom.ribs;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the presenter through DicomBuilder.Module directly and takes no inputs.
 */
@ScopeMetadata("fr.jaltetra.ideocm.dicom.ribs.DicomBuilder.DicomScope")
@QualifierMetadata
@DaggerGenerated
public final class DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  /**
   * Always returns the one shared instance, which holds no state.
   */
  public static DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.getInstance();
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = DicomBuilder.Module.presenter$app_monaco_prodRelease();
    v5.a_2.m(presenter);
    return presenter;
  }

  /**
   * Loaded on the first getInstance call, so INSTANCE is created lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
