package fr.jaltetra.ideocm;

import androidx.recyclerview.widget.RecyclerView;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A professional fills in a questionnaire for a patient's case, from the patient's "Questionnaires" rubric. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Before
    public void fresh() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** The new questionnaire's answers are sent, and it is listed among the filled ones, by the professional. */
    @Test
    public void theAnswersAreSavedAndListedInTheHistory() throws Exception {
        HeSteps.toPatientSurveys();
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        AppStart.tap("Qualité de vie");
        HeSteps.answerPage(R.id.web_survey_viewer, "{\"idchamp\": \"1\", \"typeMobile\": \"NUMBER\", \"idVariableCM\": \"\", \"unit\": \"\", \"value\": \"7\"}");
        AppStart.waitForText(HeSteps.text(R.string.survey_add_send_survey_sucess));
        RecyclerView list = (RecyclerView) AppStart.waitFor(R.id.rv_surveyList);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppStart.waitForText("Questionnaires remplis");
        AppStart.waitForText("Qualité de vie");
    }

    /** Back on the list after a questionnaire is sent, the back key still leaves the list. */
    @Test
    public void theBackKeyLeavesTheListAfterASentQuestionnaire() throws Exception {
        HeSteps.toPatientSurveys();
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        AppStart.tap("Qualité de vie");
        HeSteps.answerPage(R.id.web_survey_viewer, "{\"idchamp\": \"1\", \"typeMobile\": \"NUMBER\", \"idVariableCM\": \"\", \"unit\": \"\", \"value\": \"7\"}");
        AppStart.waitForText(HeSteps.text(R.string.survey_add_send_survey_sucess));
        AppStart.waitFor(R.id.rv_surveyList);
        ProSteps.back();
        assertNull(AppStart.screen().findViewById(R.id.rv_surveyList));
    }
}
