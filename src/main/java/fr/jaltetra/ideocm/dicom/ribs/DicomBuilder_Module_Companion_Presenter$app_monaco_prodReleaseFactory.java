/*
 * Serves the EmptyPresenter from DicomBuilder.Module.Companion through one shared factory
 * instance, which works because the factory holds no state. get() calls the static method, which
 * rejects a null result.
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
public final class DicomBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static DicomBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
    // The JVM initialises InstanceHolder only on the first getInstance() call, so the shared
    // factory is created lazily and exactly once.
    return InstanceHolder.getInstance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = DicomBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // A null presenter from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final DicomBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new DicomBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static DicomBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
