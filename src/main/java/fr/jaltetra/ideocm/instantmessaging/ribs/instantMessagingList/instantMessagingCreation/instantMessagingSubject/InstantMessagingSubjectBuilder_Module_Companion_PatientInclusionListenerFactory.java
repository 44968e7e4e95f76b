/*
 * Produces the PatientInclusionListener for the scope by resolving the interactor and passing it
 * to InstantMessagingSubjectBuilder.Module.Companion, which returns the listener. The result is
 * checked for null before it is returned. The factory keeps only the interactor provider and does
 * no caching of its own.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectBuilder.InstantMessagingSubjectScope")
public final class InstantMessagingSubjectBuilder_Module_Companion_PatientInclusionListenerFactory implements Factory<PatientInclusionInteractor.PatientInclusionListener> {
  private final Provider<InstantMessagingSubjectInteractor> instantMessagingSubjectInteractorProvider;

  public InstantMessagingSubjectBuilder_Module_Companion_PatientInclusionListenerFactory(
      Provider<InstantMessagingSubjectInteractor> instantMessagingSubjectInteractorProvider) {
    this.instantMessagingSubjectInteractorProvider = instantMessagingSubjectInteractorProvider;
  }

  /**
   * Each call resolves the interactor again, so two get calls may return different listeners
   * unless the provider or an outer wrapper memoizes.
   */
  @Override
  public PatientInclusionInteractor.PatientInclusionListener get() {
    return patientInclusionListener(instantMessagingSubjectInteractorProvider.get());
  }

  /**
   * create defers all work: no interactor is read and no listener is made until get is called.
   */
  public static InstantMessagingSubjectBuilder_Module_Companion_PatientInclusionListenerFactory create(
      javax.inject.Provider<InstantMessagingSubjectInteractor> instantMessagingSubjectInteractorProvider) {
    return new InstantMessagingSubjectBuilder_Module_Companion_PatientInclusionListenerFactory(instantMessagingSubjectInteractorProvider);
  }

  /**
   * Callers holding an interactor can use this static path directly and skip the provider.
   */
  public static PatientInclusionInteractor.PatientInclusionListener patientInclusionListener(
      InstantMessagingSubjectInteractor instantMessagingSubjectInteractor) {
    PatientInclusionInteractor.PatientInclusionListener listener = InstantMessagingSubjectBuilder.Module.Companion.patientInclusionListener(instantMessagingSubjectInteractor);
    // A null listener from the Companion method ends here in a NullPointerException instead of
    // reaching a component accessor.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
