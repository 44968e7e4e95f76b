/*
 * Fills the four injectable fields of a PatientInclusionInteractor from providers that are held
 * since construction. injectMembers calls each provider's get() once per call, in a fixed order,
 * and assigns injectedPresenter, presenter, patientInclusionListener and input. The static inject
 * methods each perform one of the same single-field assignments, so a generated component that
 * already holds a value can set it without a provider. Nothing is checked for null here, so
 * whatever a provider returns is stored as is.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PatientInclusionInteractor_MembersInjector implements MembersInjector<PatientInclusionInteractor> {
  /**
   * Has the same type as presenterProvider but is a separate provider, so injectedPresenter and
   * presenter hold the same object only if both providers return it.
   */
  private final Provider<PatientInclusionInteractor.PatientInclusionPresenter> injectedPresenterProvider;

  private final Provider<PatientInclusionInteractor.PatientInclusionPresenter> presenterProvider;

  private final Provider<PatientInclusionInteractor.PatientInclusionListener> patientInclusionListenerProvider;

  private final Provider<PatientInclusionInput> inputProvider;

  public PatientInclusionInteractor_MembersInjector(
      Provider<PatientInclusionInteractor.PatientInclusionPresenter> injectedPresenterProvider,
      Provider<PatientInclusionInteractor.PatientInclusionPresenter> presenterProvider,
      Provider<PatientInclusionInteractor.PatientInclusionListener> patientInclusionListenerProvider,
      Provider<PatientInclusionInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.patientInclusionListenerProvider = patientInclusionListenerProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Static factory that is equivalent to the constructor; it keeps the provider order
   * injectedPresenter, presenter, listener, input.
   */
  public static MembersInjector<PatientInclusionInteractor> create(
      Provider<PatientInclusionInteractor.PatientInclusionPresenter> injectedPresenterProvider,
      Provider<PatientInclusionInteractor.PatientInclusionPresenter> presenterProvider,
      Provider<PatientInclusionInteractor.PatientInclusionListener> patientInclusionListenerProvider,
      Provider<PatientInclusionInput> inputProvider) {
    return new PatientInclusionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, patientInclusionListenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(PatientInclusionInteractor instance) {
    // Assigned directly rather than through a static helper. Its provider's get() runs before the
    // other three.
    instance.injectedPresenter = (PatientInclusionInteractor.PatientInclusionPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectPatientInclusionListener(instance, patientInclusionListenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor.presenter")
  public static void injectPresenter(PatientInclusionInteractor instance,
      PatientInclusionInteractor.PatientInclusionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor.patientInclusionListener")
  public static void injectPatientInclusionListener(PatientInclusionInteractor instance,
      PatientInclusionInteractor.PatientInclusionListener patientInclusionListener) {
    instance.patientInclusionListener = patientInclusionListener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor.input")
  @Named(
      "input"
  )
  public static void injectInput(PatientInclusionInteractor instance, PatientInclusionInput input) {
    instance.input = input;
  }
}
