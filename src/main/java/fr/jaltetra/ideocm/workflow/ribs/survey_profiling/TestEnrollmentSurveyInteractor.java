/*
 * Builds an interactor by hand. create() uses the no-argument constructor and assigns the four
 * given collaborators directly to its fields, with no null checks and no injector.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

/**
 * Helper used for tests to correctly instantiate [EnrollmentSurveyInteractor] without going
 * through dependency injection.
 */
public class TestEnrollmentSurveyInteractor {

  private TestEnrollmentSurveyInteractor() {}

  public static EnrollmentSurveyInteractor create(
      EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      SurveyInput input,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    // Only presenter, rootInteraction, input and masterInteraction are set; every other field
    // keeps whatever the constructor leaves.
    EnrollmentSurveyInteractor intance = new EnrollmentSurveyInteractor();
    intance.presenter = presenter;
    intance.rootInteraction = rootInteraction;
    intance.input = input;
    intance.masterInteraction = masterInteraction;
    return intance;
  }
}
