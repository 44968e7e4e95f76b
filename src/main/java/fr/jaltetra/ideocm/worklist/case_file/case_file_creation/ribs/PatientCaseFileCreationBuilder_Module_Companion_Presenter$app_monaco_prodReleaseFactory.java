/*
 * Supplies a presenter from the module companion's provider method: get delegates to the static
 * method, which calls the companion and throws NullPointerException if it returns null.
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
public final class PatientCaseFileCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public Presenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static PatientCaseFileCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // Returns one shared factory, created when InstanceHolder is first loaded; the factory keeps
    // no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Not cached, so each call reaches the companion again; single-instance behavior needs a wrapper
   * such as DoubleCheck.
   */
  public static Presenter presenter$app_monaco_prodRelease() {
    Presenter presenter = PatientCaseFileCreationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final PatientCaseFileCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PatientCaseFileCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
