package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import fr.jaltetra.ideocm.core.utils.DateUtil;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesView;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeView;
import fr.jaltetra.ideocm.remote_monitoring.views.PreviousQuestionnairesSectionView;
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesToDoSectionView;
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor;
import java.time.OffsetDateTime;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The questionnaires that the care team assigned, in remote monitoring. */
@RunWith(RobolectricTestRunner.class)
public class RemoteMonitoringTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Plus, then "Suivi": the questionnaire of the patient's pathway is to do; opened, its page's two questions answered
     * (a typed text, a chosen option) and validated, the answers reach the backend, the questionnaire is consumed and
     * shows among the previous ones (its service, filled today), no longer to do. "Voir plus" lists it among the previous
     * questionnaires; opened from there, it shows its answers, read-only.
     */
    @Test
    public void theAssignedQuestionnaireIsAnsweredAndLeavesToDo() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppointmentsTest.openPlusItem("Suivi");
        AppStart.waitFor(RemoteMonitoringHomeView.class);
        AppStart.idle(1000);
        assertNotNull(AppStart.findText(AppStart.waitFor(QuestionnairesToDoSectionView.class), "Suivi hebdomadaire"));
        AppStart.tap("Suivi hebdomadaire");

        // The page is the questionnaire's HTML: the test plays its script, which hands the answers to the app's
        // "Android" interface (sendQuest) from the WebView's bridge thread.
        WebView page = (WebView) AppStart.waitFor(R.id.web_survey_viewer);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        Matcher text = Pattern.compile("<input id='\\w+' type='text' data-idchamp='(\\d+)'>").matcher(html);
        Matcher choice = Pattern.compile("data-idchamp='(\\d+)'><option value='(\\w+)'>").matcher(html);
        assertTrue(text.find() && choice.find());
        String answers = "{\"values\":[" + value(text.group(1), "Plutôt bien") + "," + value(choice.group(1), choice.group(2)) + "]}";
        SurveyDetailInteractor android = (SurveyDetailInteractor) shadowOf(page).getJavascriptInterface("Android");
        Thread bridge = new Thread(() -> android.sendQuest(answers), "JavaBridge");
        bridge.start();
        bridge.join();

        AppStart.waitFor(RemoteMonitoringHomeView.class);
        AppStart.idle(1500);
        // A previous questionnaire's card: its service and the day it was filled.
        View previous = AppStart.waitFor(PreviousQuestionnairesSectionView.class);
        String filled = previous.getContext().getString(R.string.remote_monitoring_filled_the,
                DateUtil.getSimpleStringDate(OffsetDateTime.now(), null, true, Locale.FRENCH));
        assertNotNull(AppStart.findText(previous, "Suivi à domicile"));
        assertNotNull(AppStart.findText(previous, filled));
        assertNull(AppStart.findText(AppStart.waitFor(QuestionnairesToDoSectionView.class), "Suivi hebdomadaire"));
        String kept = Conversations.get("questionnaire/saveSocle");
        assertTrue(kept, kept.contains("\"valeurReponse\":\"Plutôt bien\"") && kept.contains("\"valeurReponse\":\"" + choice.group(2) + "\""));
        String content = Conversations.post("usinecontenu/searchPatientContent", "{\"contentIds\":[\"10\"]}");
        assertTrue(content, content.contains("\"reponseQuestionnaire\":\"REPONDU\""));

        AppStart.tap(previous.getContext().getString(R.string.remote_monitoring_see_more));
        View list = AppStart.waitFor(RmPreviousQuestionnairesView.class);
        for (int i = 0; i < 500 && AppStart.findText(list, "Suivi à domicile") == null; i++) {
            AppStart.idle(20);
        }
        assertNotNull(AppStart.findText(list, "Suivi à domicile"));
        CoordinationSteps.tapSettled("Suivi à domicile");
        String read = shadowOf((WebView) AppStart.waitFor(R.id.web_survey_viewer)).getLastLoadDataWithBaseURL().data;
        assertTrue(read, read.contains("value='Plutôt bien'") && read.contains("<option selected value='" + choice.group(2) + "'>"));
    }

    private static String value(String field, String answer) {
        return "{\"idchamp\":\"" + field + "\",\"typeMobile\":\"\",\"idVariableCM\":\"\",\"unit\":\"\",\"value\":\"" + answer + "\"}";
    }
}
