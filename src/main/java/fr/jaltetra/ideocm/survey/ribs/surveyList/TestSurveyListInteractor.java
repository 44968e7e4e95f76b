/*
 * Builds a SurveyListInteractor without the object graph by assigning presenter, rootInteraction
 * and input directly. injectedPresenter is not assigned, and no argument is checked for null.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyListInput;

public class TestSurveyListInteractor {
    private TestSurveyListInteractor() {
    }

    public static SurveyListInteractor create(
            SurveyListInteractor.SurveyListPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            SurveyListInput input
    ) {
        SurveyListInteractor i = new SurveyListInteractor();
        i.presenter = presenter;
        i.rootInteraction = rootInteraction;
        i.input = input;
        return i;
    }
}
