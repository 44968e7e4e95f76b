/*
 * Supplies a presenter from the module's static provider method through a stateless factory; get
 * calls the static method, which throws NullPointerException if the module returns null. The
 * component in this package wraps create() in DoubleCheck, so there the module is called once per
 * component.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.Presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationBuilder.PatientCaseFileCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientCaseFileCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static PatientCaseFileCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // Every call returns the same factory, created on first load of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = PatientCaseFileCreationBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final PatientCaseFileCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PatientCaseFileCreationBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
