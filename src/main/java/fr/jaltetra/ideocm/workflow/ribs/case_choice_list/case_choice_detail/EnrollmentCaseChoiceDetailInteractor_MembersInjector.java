/*
 * Fills the five injectable fields of an EnrollmentCaseChoiceDetailInteractor: two presenter
 * fields, the root interaction, the named input and the master interaction. An instance built
 * through create resolves each provider in injectMembers and writes the values in a fixed order.
 * The static inject helpers each write a single field. The detail component and the test factory
 * call these helpers directly. The two presenter fields are fed by separate providers, so they
 * hold the same object only if both providers return it.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class EnrollmentCaseChoiceDetailInteractor_MembersInjector implements MembersInjector<EnrollmentCaseChoiceDetailInteractor> {
  // The fields are declared in a different order from the constructor parameters, which take
  // injectedPresenterProvider first and presenterProvider second.
  private final Provider<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter> presenterProvider;

  private final Provider<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<CaseChoiceDetailInput> inputProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  // Arguments are assigned by name, not by position. Swapping the first two arguments at a call
  // site would swap which presenter field each provider feeds.
  public EnrollmentCaseChoiceDetailInteractor_MembersInjector(
      Provider<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter> injectedPresenterProvider,
      Provider<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<CaseChoiceDetailInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    this.presenterProvider = presenterProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.masterInteractionProvider = masterInteractionProvider;
  }

  @Override
  public void injectMembers(EnrollmentCaseChoiceDetailInteractor instance) {
    // injectedPresenter is assigned directly, while the other four fields go through static
    // helpers that outside callers can use one at a time. Each provider's get runs once per
    // injectMembers call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
  }

  public static MembersInjector<EnrollmentCaseChoiceDetailInteractor> create(
      Provider<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter> injectedPresenterProvider,
      Provider<EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<CaseChoiceDetailInput> inputProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
    return new EnrollmentCaseChoiceDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor.presenter")
  public static void injectPresenter(EnrollmentCaseChoiceDetailInteractor instance,
      EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentCaseChoiceDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named input qualifier selects which CaseChoiceDetailInput binding is meant. The helper
  // itself only assigns the field and performs no null check.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor.input")
  public static void injectInput(EnrollmentCaseChoiceDetailInteractor instance,
      CaseChoiceDetailInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentCaseChoiceDetailInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }
}
