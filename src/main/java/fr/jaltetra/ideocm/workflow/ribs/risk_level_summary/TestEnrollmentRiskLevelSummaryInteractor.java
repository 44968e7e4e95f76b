/*
 * Builds an interactor for tests without going through the component. create() calls the
 * no-argument constructor and assigns presenter, rootInteraction, input and masterInteraction
 * straight from its arguments, with no null checks. Unlike the component's injection path, it does
 * not assign injectedPresenter.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

public class TestEnrollmentRiskLevelSummaryInteractor {
  /**
   * The class holds only the static creator and is never instantiated.
   */
  private TestEnrollmentRiskLevelSummaryInteractor() {
  }

  public static EnrollmentRiskLevelSummaryInteractor create(
      EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter presenter,
      RootManager.RootInteraction rootInteraction, RiskLevelSummaryInput input,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    EnrollmentRiskLevelSummaryInteractor instance = new EnrollmentRiskLevelSummaryInteractor();
    instance.presenter = presenter;
    instance.rootInteraction = rootInteraction;
    instance.input = input;
    instance.masterInteraction = masterInteraction;
    return instance;
  }
}
