/*
 * Builds an EnrollmentObjectiveDetailInteractor without the component, assigning presenter,
 * rootInteraction, input and masterInteraction straight from the arguments.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentObjectiveDetailInteractor {
  private TestEnrollmentObjectiveDetailInteractor() {
  }

  public static EnrollmentObjectiveDetailInteractor create(
      EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter p,
      RootManager.RootInteraction rootInteraction,
      ObjectiveDetailInput input,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {

    // No null checks are made here, and injectedPresenter is not assigned, unlike in the
    // component's injection path.
    EnrollmentObjectiveDetailInteractor i = new EnrollmentObjectiveDetailInteractor();
    i.presenter = p;
    i.rootInteraction = rootInteraction;
    i.input = input;
    i.masterInteraction = masterInteraction;
    return i;
  }
}
