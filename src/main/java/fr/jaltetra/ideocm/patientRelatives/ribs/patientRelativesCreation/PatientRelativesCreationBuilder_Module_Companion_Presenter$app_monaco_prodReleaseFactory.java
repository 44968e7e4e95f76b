package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Presenter factory backed by Module.Companion. create() always returns one shared instance, and
 * get() delegates to the module method on every call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationBuilder.PatientRelativesCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = PatientRelativesCreationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    v5.a_2.m(presenter);
    return presenter;
  }

  /**
   * Java initialises INSTANCE only when InstanceHolder is first touched, so nothing is built
   * before create() runs.
   */
  public static final class InstanceHolder {
    private static final PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PatientRelativesCreationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
