/*
 * Builds a SurveyInteractor without the component, setting only its root interaction and input.
 * The presenter field stays as the constructor leaves it.
 */
package fr.jaltetra.ideocm.survey.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyInput;

public class TestSurveyInteractor {

  private TestSurveyInteractor() {}

  public static SurveyInteractor create(RootManager.RootInteraction rootInteraction, SurveyInput input) {

    SurveyInteractor interactor = new SurveyInteractor();
    interactor.rootInteraction = rootInteraction;
    interactor.input = input;

    return interactor;
  }
}
