/*
 * Sets the interactor's injectable fields from five providers. injectMembers reads each provider
 * once and assigns injectedPresenter, then presenter, rootInteraction, input and
 * masterInteraction, in that order. Each static inject method sets one field and does no checks.
 * The component shown earlier calls these static setters directly, after its own null checks, and
 * does not create an instance of this class.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EnrollmentRiskLevelSummaryInteractor_MembersInjector implements MembersInjector<EnrollmentRiskLevelSummaryInteractor> {
  /**
   * This provider feeds injectedPresenter, which injectMembers writes directly because the class
   * has no static setter for that field.
   */
  private final Provider<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter> injectedPresenterProvider;

  /**
   * It is kept apart from the provider above, so the two presenter fields may get different
   * objects when injected through injectMembers.
   */
  private final Provider<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  /**
   * The Named("input") annotation on injectInput ties this value to the name input, which the
   * qualifier metadata on the class records.
   */
  private final Provider<RiskLevelSummaryInput> inputProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  public EnrollmentRiskLevelSummaryInteractor_MembersInjector(
      Provider<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter> injectedPresenterProvider,
      Provider<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RiskLevelSummaryInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.masterInteractionProvider = masterInteractionProvider;
  }

  /**
   * Static creator that returns the MembersInjector interface, taking the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<EnrollmentRiskLevelSummaryInteractor> create(
      Provider<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter> injectedPresenterProvider,
      Provider<EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RiskLevelSummaryInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    return new EnrollmentRiskLevelSummaryInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
  }

  @Override
  public void injectMembers(EnrollmentRiskLevelSummaryInteractor instance) {
    // The fields are filled one after another, and a provider that throws leaves the later fields
    // unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
  }

  /**
   * The annotation records the target field; null passes through unchanged, so a caller that needs
   * a value must check it first.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryInteractor.presenter")
  public static void injectPresenter(EnrollmentRiskLevelSummaryInteractor instance,
      EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentRiskLevelSummaryInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The value is stored as given; the component passes the input it received from its Builder.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryInteractor.input")
  @Named("input")
  public static void injectInput(EnrollmentRiskLevelSummaryInteractor instance,
      RiskLevelSummaryInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentRiskLevelSummaryInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    // The component checks masterInteraction for null before calling this setter, but
    // injectMembers does not.
    instance.masterInteraction = masterInteraction;
  }
}
