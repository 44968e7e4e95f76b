/*
 * Produces the list listener for the patient relatives scope by passing the interactor to
 * PatientRelativesBuilder.Module.Companion and rejecting a null result.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder.PatientRelativesScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesBuilder_Module_Companion_PatientRelativesListListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Kept unresolved; the interactor is only fetched when get() runs.
   */
  private final Provider<PatientRelativesInteractor> patientRelativesInteractorProvider;

  public PatientRelativesBuilder_Module_Companion_PatientRelativesListListener$app_monaco_prodReleaseFactory(
      Provider<PatientRelativesInteractor> patientRelativesInteractorProvider) {
    this.patientRelativesInteractorProvider = patientRelativesInteractorProvider;
  }

  @Override
  public PatientRelativesListInteractor.PatientRelativesListListener get() {
    // Each get() pulls the interactor and calls the module method again, because this factory
    // keeps no result; any reuse depends on what wraps it.
    return patientRelativesListListener$app_monaco_prodRelease(patientRelativesInteractorProvider.get());
  }

  public static PatientRelativesBuilder_Module_Companion_PatientRelativesListListener$app_monaco_prodReleaseFactory create(
      Provider<PatientRelativesInteractor> patientRelativesInteractorProvider) {
    // Returns a new factory on each call, all bound to the given provider.
    return new PatientRelativesBuilder_Module_Companion_PatientRelativesListListener$app_monaco_prodReleaseFactory(patientRelativesInteractorProvider);
  }

  public static PatientRelativesListInteractor.PatientRelativesListListener patientRelativesListListener$app_monaco_prodRelease(
      PatientRelativesInteractor patientRelativesInteractor) {
    PatientRelativesListInteractor.PatientRelativesListListener listener = PatientRelativesBuilder.Module.Companion.patientRelativesListListener$app_monaco_prodRelease(patientRelativesInteractor);
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
