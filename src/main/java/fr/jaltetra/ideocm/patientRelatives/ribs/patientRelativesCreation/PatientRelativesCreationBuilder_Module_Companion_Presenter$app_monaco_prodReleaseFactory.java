/*
 * Supplies an EmptyPresenter by calling the module's Companion object. The factory holds no state,
 * so create returns the single INSTANCE from InstanceHolder, which the JVM initializes lazily and
 * thread-safely on first access. get and the static method both go through the Companion and throw
 * from checkNotNullFromProvides if it returns null. Whether each call makes a new presenter
 * depends on the Companion, not on this factory.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationBuilder.PatientRelativesCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so generated code can get a presenter without holding a factory instance.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = PatientRelativesCreationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
