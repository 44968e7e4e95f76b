/*
 * Injects the enrollment summary interactor's fields from five providers: two presenter fields,
 * the root interaction, the workflow master interaction and the named input. injectMembers()
 * resolves each provider once per call and writes the fields in a fixed order. The static inject
 * methods let a component write single fields from instances it already holds, as
 * DaggerEnrollmentSummaryBuilder_Component does.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary;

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
    "unchecked",
    "rawtypes"
})
public final class EnrollmentSummaryInteractor_MembersInjector implements MembersInjector<EnrollmentSummaryInteractor> {
  // Kept apart from presenterProvider, so the two presenter fields get different instances unless
  // both providers return the same object.
  private final Provider<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  // Bound under the qualifier named input, matching the Named annotation on injectInput.
  private final Provider<SummaryInput> inputProvider;

  public EnrollmentSummaryInteractor_MembersInjector(
      Provider<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter> injectedPresenterProvider,
      Provider<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<SummaryInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.masterInteractionProvider = masterInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Only captures the providers; no value is fetched until injectMembers runs.
  public static MembersInjector<EnrollmentSummaryInteractor> create(
      Provider<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter> injectedPresenterProvider,
      Provider<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<SummaryInput> inputProvider) {
    return new EnrollmentSummaryInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(EnrollmentSummaryInteractor instance) {
    // If a provider throws, injection stops partway: fields written earlier stay assigned and
    // later ones are left untouched.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Writes the field directly, so the field has to be visible from this package; the annotation
  // records which field is targeted.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryInteractor.presenter")
  public static void injectPresenter(EnrollmentSummaryInteractor instance,
      EnrollmentSummaryInteractor.EnrollmentSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentSummaryInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentSummaryInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }

  // The Named qualifier ties this setter to the input binding rather than to any other
  // SummaryInput.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryInteractor.input")
  public static void injectInput(EnrollmentSummaryInteractor instance, SummaryInput input) {
    instance.input = input;
  }
}
