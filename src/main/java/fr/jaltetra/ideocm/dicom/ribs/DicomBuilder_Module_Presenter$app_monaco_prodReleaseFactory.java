/*
 * Serves the EmptyPresenter from DicomBuilder.Module through one shared, stateless factory
 * instance. This is the variant DaggerDicomBuilder_Component wraps in DoubleCheck. get() calls the
 * static method, which rejects a null result.
 */
package fr.jaltetra.ideocm.dicom.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.dicom.ribs.DicomBuilder.DicomScope")
@QualifierMetadata
@DaggerGenerated
public final class DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // The JVM initialises InstanceHolder only on the first getInstance() call, so the shared
    // factory is created lazily and once.
    return InstanceHolder.getInstance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = DicomBuilder.Module.presenter$app_monaco_prodRelease();
    // A null presenter fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static DicomBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
