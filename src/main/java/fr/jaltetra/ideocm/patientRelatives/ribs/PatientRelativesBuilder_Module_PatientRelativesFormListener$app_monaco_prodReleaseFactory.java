/*
 * Produces the form listener by passing the interactor to PatientRelativesBuilder.Module and
 * rejecting a null result; DaggerPatientRelativesBuilder_Component creates it and wraps it in
 * DoubleCheck, so one listener is kept per component.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder.PatientRelativesScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesBuilder_Module_PatientRelativesFormListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Kept unresolved; the interactor is only fetched when get() runs.
   */
  private final Provider<PatientRelativesInteractor> patientRelativesInteractorProvider;

  public PatientRelativesBuilder_Module_PatientRelativesFormListener$app_monaco_prodReleaseFactory(
      Provider<PatientRelativesInteractor> patientRelativesInteractorProvider) {
    this.patientRelativesInteractorProvider = patientRelativesInteractorProvider;
  }

  @Override
  public PatientRelativesFormInteractor.PatientRelativesFormListener get() {
    // Each call pulls the interactor and runs the module method again, with no caching here; the
    // DoubleCheck wrapper in the component is what limits it to a single call.
    return patientRelativesFormListener$app_monaco_prodRelease(patientRelativesInteractorProvider.get());
  }

  public static PatientRelativesBuilder_Module_PatientRelativesFormListener$app_monaco_prodReleaseFactory create(
      Provider<PatientRelativesInteractor> patientRelativesInteractorProvider) {
    // Returns a new factory on each call, bound to the given provider.
    return new PatientRelativesBuilder_Module_PatientRelativesFormListener$app_monaco_prodReleaseFactory(patientRelativesInteractorProvider);
  }

  public static PatientRelativesFormInteractor.PatientRelativesFormListener patientRelativesFormListener$app_monaco_prodRelease(
      PatientRelativesInteractor patientRelativesInteractor) {
    PatientRelativesFormInteractor.PatientRelativesFormListener listener = PatientRelativesBuilder.Module.patientRelativesFormListener$app_monaco_prodRelease(patientRelativesInteractor);
    // Throws a NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
