/*
 * Produces the PatientInclusionListener for the scope by resolving the interactor and passing it
 * to InstantMessagingSubjectBuilder.Module, which returns the listener. The result is checked for
 * null. The component memoizes this factory, so one listener serves each component.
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
public final class InstantMessagingSubjectBuilder_Module_PatientInclusionListenerFactory implements Factory<PatientInclusionInteractor.PatientInclusionListener> {
  /**
   * Set only by the constructor; in the component this is an InstanceFactory over the builder's
   * interactor, so every resolution yields that same interactor.
   */
  private final Provider<InstantMessagingSubjectInteractor> instantMessagingSubjectInteractorProvider;

  public InstantMessagingSubjectBuilder_Module_PatientInclusionListenerFactory(
      Provider<InstantMessagingSubjectInteractor> instantMessagingSubjectInteractorProvider) {
    this.instantMessagingSubjectInteractorProvider = instantMessagingSubjectInteractorProvider;
  }

  /**
   * Each call repeats the module lookup; the single-listener guarantee comes only from the
   * component's DoubleCheck wrapper.
   */
  @Override
  public PatientInclusionInteractor.PatientInclusionListener get() {
    return patientInclusionListener(instantMessagingSubjectInteractorProvider.get());
  }

  /**
   * create performs no lookup, so building the component does not yet touch the interactor.
   */
  public static InstantMessagingSubjectBuilder_Module_PatientInclusionListenerFactory create(
      javax.inject.Provider<InstantMessagingSubjectInteractor> instantMessagingSubjectInteractorProvider) {
    return new InstantMessagingSubjectBuilder_Module_PatientInclusionListenerFactory(instantMessagingSubjectInteractorProvider);
  }

  public static PatientInclusionInteractor.PatientInclusionListener patientInclusionListener(
      InstantMessagingSubjectInteractor instantMessagingSubjectInteractor) {
    // The listener is derived entirely from the interactor, so the interactor must be fully set up
    // before the listener is first requested.
    PatientInclusionInteractor.PatientInclusionListener listener = InstantMessagingSubjectBuilder.Module.patientInclusionListener(instantMessagingSubjectInteractor);
    // A null listener here throws a NullPointerException rather than reaching
    // patientInclusionListener() in the component.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
