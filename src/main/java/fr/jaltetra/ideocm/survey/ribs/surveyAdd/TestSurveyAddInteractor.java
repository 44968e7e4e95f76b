package fr.jaltetra.ideocm.survey.ribs.surveyAdd;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput;

/**
 * This class gives you access to instantiate [SurveyAddInteractor].
 */
public class TestSurveyAddInteractor {

  private TestSurveyAddInteractor() {}

  /**
   * Creates a [SurveyAddInteractor] with the given dependencies injected.
   *
   * @return the fully constructed instance.
   */
  public static SurveyAddInteractor create(
      SurveyAddInteractor.SurveyAddPresenter presenter,
      RootManager.RootInteraction rootInteraction,
      SurveyAddInput input) {
    // Sets presenter, rootInteraction and input directly, with no null checks. injectedPresenter
    // is not assigned here.
    SurveyAddInteractor surveyAddInteractor = new SurveyAddInteractor();
    surveyAddInteractor.presenter = presenter;
    surveyAddInteractor.rootInteraction = rootInteraction;
    surveyAddInteractor.input = input;
    return surveyAddInteractor;
  }
}
