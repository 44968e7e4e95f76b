/*
 * Builds an EnrollmentCaseChoiceDetailInteractor for tests without a component. It calls the
 * no-argument constructor and sets presenter, root interaction, input and master interaction
 * through the members-injector helpers. The arguments are not null-checked, and injectedPresenter
 * is not assigned here.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentCaseChoiceDetailInteractor {
  private TestEnrollmentCaseChoiceDetailInteractor() {}

  public static EnrollmentCaseChoiceDetailInteractor create(
      EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      CaseChoiceDetailInput input,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    EnrollmentCaseChoiceDetailInteractor instance = new EnrollmentCaseChoiceDetailInteractor();
    // Each helper writes only its own field, so the order of these four calls does not change the
    // result.
    EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectPresenter(instance, presenter);
    EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
    EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectInput(instance, input);
    EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
    return instance;
  }
}
