/*
 * Fills the five injected fields of an EnrollmentConsentInteractor from providers. injectMembers
 * reads each provider once and assigns, in order, injectedPresenter, presenter, rootInteraction,
 * input and masterInteraction. The static inject methods each set a single field.
 * DaggerEnrollmentConsentBuilder_Component calls them directly with its own values, bypassing this
 * class's providers. No null check happens here; whatever a provider returns is stored.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation",
    "unchecked"
})
public final class EnrollmentConsentInteractor_MembersInjector implements MembersInjector<EnrollmentConsentInteractor> {
  // Kept apart from presenterProvider; the two fields get the same object only if both providers
  // return it.
  private final Provider<EnrollmentConsentInteractor.EnrollmentConsentPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentConsentInteractor.EnrollmentConsentPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<EnrollmentConsentInput> inputProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  public EnrollmentConsentInteractor_MembersInjector(
      Provider<EnrollmentConsentInteractor.EnrollmentConsentPresenter> injectedPresenterProvider,
      Provider<EnrollmentConsentInteractor.EnrollmentConsentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EnrollmentConsentInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.masterInteractionProvider = masterInteractionProvider;
  }

  public static MembersInjector<EnrollmentConsentInteractor> create(
      Provider<EnrollmentConsentInteractor.EnrollmentConsentPresenter> injectedPresenterProvider,
      Provider<EnrollmentConsentInteractor.EnrollmentConsentPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EnrollmentConsentInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    return new EnrollmentConsentInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
  }

  @Override
  public void injectMembers(EnrollmentConsentInteractor instance) {
    // This field is assigned inline; no static helper exists for it, so callers outside this class
    // set it themselves, as the component does.
    instance.injectedPresenter = (EnrollmentConsentInteractor.EnrollmentConsentPresenter) injectedPresenterProvider.get();
    // Each provider is asked exactly once per injectMembers call, so a provider that makes a new
    // object on each call gives this instance its own.
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
  }

  // The input binding is qualified with the name "input", matching the QualifierMetadata on the
  // class, so an unqualified EnrollmentConsentInput binding would not be used for it.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInteractor.input")
  @Named("input")
  public static void injectInput(EnrollmentConsentInteractor instance,
      EnrollmentConsentInput input) {
    // Plain field write: a null argument is stored as null, and an earlier value is overwritten.
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentConsentInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    // Same plain write for the master interaction; the component null-checks it before calling.
    instance.masterInteraction = masterInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInteractor.presenter")
  public static void injectPresenter(EnrollmentConsentInteractor instance,
      EnrollmentConsentInteractor.EnrollmentConsentPresenter presenter) {
    // Sets presenter only; injectedPresenter is a separate field that this method leaves alone.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentConsentInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // The component passes the parent's root interaction here after a null check.
    instance.rootInteraction = rootInteraction;
  }
}
