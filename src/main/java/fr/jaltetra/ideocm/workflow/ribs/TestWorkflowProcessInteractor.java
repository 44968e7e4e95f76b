/*
 * Builds a WorkflowProcessInteractor without the component by assigning presenter, root
 * interaction and input directly; injectedPresenter keeps its default, whereas component injection
 * sets both presenter fields.
 */
package fr.jaltetra.ideocm.workflow.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestWorkflowProcessInteractor {

  private TestWorkflowProcessInteractor() {
  }

  public static WorkflowProcessInteractor create(
      WorkflowProcessInteractor.EnrollmentPresenter presenter,
      RootManager.RootInteraction rootInteraction, WorkflowProcessInput input
  ) {
    WorkflowProcessInteractor interactor = new WorkflowProcessInteractor();
    interactor.presenter = presenter;
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;
    return interactor;
  }
}
