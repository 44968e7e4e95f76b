/*
 * Drives the app as a professional who works on a patient's multidimensional assessment (EMD) from
 * the patient's questionnaires. It creates an assessment and answers one dimension through the
 * survey web page. It then checks every dimension's progression label, reopens the answered
 * dimension, validates the assessment, and checks that the next assessment offers duplication.
 * progression reads the label under a dimension's title.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A professional's multidimensional assessment (EMD) of a patient, from the patient's questionnaires. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {

    /**
     * Stopped through ProSteps, after each test.
     */
    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** A new assessment, one dimension answered (reopened, it shows its answer), then validated; the next one may duplicate it. */
    @Test
    public void anAssessmentIsCreatedFilledAndValidated() throws Exception {
        HeSteps.toPatientSurveys();
        AppStart.tap(HeSteps.text(R.string.survey_list_access_emd_title));
        AppStart.tap(HeSteps.text(R.string.emd_creation_new_button));
        AppStart.tap("Autonomie");
        // The answer is the page's JSON: field "1", a LIST answer of value "Oui", with an empty
        // variable and unit.
        HeSteps.answerPage(R.id.web_survey_viewer, "{\"idchamp\": \"1\", \"typeMobile\": \"LIST\", \"idVariableCM\": \"\", \"unit\": \"\", \"value\": \"Oui\"}");
        AppStart.waitForText(HeSteps.text(R.string.emd_detail_survey_save_success));
        // Gives the progression labels time to refresh after the save message before they are
        // read.
        AppStart.idle(500);
        // Only Autonomie was answered, so it shows as validated while Nutrition still shows as not
        // completed.
        assertEquals(HeSteps.text(R.string.emd_detail_progression_validate), progression("Autonomie"));
        assertEquals(HeSteps.text(R.string.emd_detail_progression_no_completed), progression("Nutrition"));
        AppStart.tap("Autonomie");
        // The reopened page comes through loadDataWithBaseURL; its HTML must preselect the saved
        // "Oui".
        String reopened = shadowOf((WebView) AppStart.waitFor(R.id.web_survey_viewer)).getLastLoadDataWithBaseURL().data;
        assertTrue(reopened, reopened.contains("<option selected>Oui</option>"));
        ProSteps.back();
        AppStart.waitFor(R.id.button_emd_validation).performClick();
        AppStart.waitForText(HeSteps.text(R.string.emd_detail_success_emd_validate_emd));

        // Opening the EMD access again after validation shows the duplicate button instead of just
        // a new one.
        AppStart.tap(HeSteps.text(R.string.survey_list_access_emd_title));
        AppStart.waitForText(HeSteps.text(R.string.emd_creation_duplicate_button));
    }

    /** The progression shown under a dimension. */
    private static String progression(String dimension) throws InterruptedException {
        // waitForText returns the title TextView itself; its parent row holds the second label.
        View row = (View) AppStart.waitForText(dimension).getParent();
        return ((TextView) row.findViewById(R.id.textView_secondLabel)).getText().toString();
    }
}
