/*
 * Supplies the EmptyPresenter from PatientRelativesBuilder.Module and rejects null; the component
 * wraps this factory in DoubleCheck, so each component holds one presenter.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder.PatientRelativesScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    // No caching here: every get() calls the module method again.
    return presenter$app_monaco_prodRelease();
  }

  public static PatientRelativesBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Every call returns the same factory object, which is created when InstanceHolder is first
    // used.
    return InstanceHolder.instance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = PatientRelativesBuilder.Module.presenter$app_monaco_prodRelease();
    // Throws a NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final PatientRelativesBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PatientRelativesBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static PatientRelativesBuilder_Module_Presenter$app_monaco_prodReleaseFactory instance() {
      return INSTANCE;
    }
  }
}
