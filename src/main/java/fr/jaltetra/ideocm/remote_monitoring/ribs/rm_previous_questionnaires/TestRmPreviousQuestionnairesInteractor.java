/*
 * Builds an interactor for tests without Dagger, assigning presenter, rootInteraction and input
 * directly from the arguments as given, including null; injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires;

import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestRmPreviousQuestionnairesInteractor {
  private TestRmPreviousQuestionnairesInteractor() {
  }

  public static RmPreviousQuestionnairesInteractor create(
      RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      RmPreviousQuestionnaireInput input) {
    RmPreviousQuestionnairesInteractor instance = new RmPreviousQuestionnairesInteractor();
    instance.presenter = presenter;
    instance.rootInteraction = rootInteraction;
    instance.input = input;
    return instance;
  }
}
