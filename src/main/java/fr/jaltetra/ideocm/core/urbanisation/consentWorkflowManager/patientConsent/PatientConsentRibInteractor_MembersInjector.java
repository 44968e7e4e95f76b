/*
 * Sets the four injectable fields of PatientConsentRibInteractor: injectedPresenter, presenter,
 * rootInteraction and input. injectMembers reads each value from its provider and assigns the
 * fields in that fixed order. The static inject methods let a component set single fields with
 * values it already holds, as DaggerPatientConsentRibBuilder_Component does. The fields are
 * written directly, so they must be reachable from this package.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientConsentRibInteractor_MembersInjector implements MembersInjector<PatientConsentRibInteractor> {
  // Two separate presenter providers feed two separate fields; in
  // DaggerPatientConsentRibBuilder_Component both fields receive the same memoized view.
  private final Provider<PatientConsentRibInteractor.PatientConsentRibPresenter> injectedPresenterProvider;

  private final Provider<PatientConsentRibInteractor.PatientConsentRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<PatientConsentInput> inputProvider;

  public PatientConsentRibInteractor_MembersInjector(
      Provider<PatientConsentRibInteractor.PatientConsentRibPresenter> injectedPresenterProvider,
      Provider<PatientConsentRibInteractor.PatientConsentRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<PatientConsentInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<PatientConsentRibInteractor> create(
      Provider<PatientConsentRibInteractor.PatientConsentRibPresenter> injectedPresenterProvider,
      Provider<PatientConsentRibInteractor.PatientConsentRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PatientConsentInput> inputProvider) {
    return new PatientConsentRibInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider
    );
  }

  @Override
  public void injectMembers(PatientConsentRibInteractor instance) {
    // injectedPresenter has no static setter in this class, so it is assigned inline; each
    // provider's get() is called once per injection.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Plain field write with no null check; callers that need one, like the component for root
  // interaction, check before calling.
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibInteractor.presenter")
  public static void injectPresenter(PatientConsentRibInteractor instance,
      PatientConsentRibInteractor.PatientConsentRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibInteractor.rootInteraction")
  public static void injectRootInteraction(PatientConsentRibInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier with value input marks which binding supplies this value; the setter
  // assigns whatever it receives, null included.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibInteractor.input")
  public static void injectInput(PatientConsentRibInteractor instance,
      PatientConsentInput input) {
    instance.input = input;
  }
}
