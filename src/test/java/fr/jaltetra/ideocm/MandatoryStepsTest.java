package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListView;
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationView;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mandatory first steps of a new account (first task REQUIRED_STEPS), then the normal app. */
@RunWith(RobolectricTestRunner.class)
public class MandatoryStepsTest {

    @Before
    public void fresh() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * A new account's first sign-in shows the introduction, then its steps in the app's order: a content (read),
     * another (later), a mission (accepted), another (refused), a questionnaire (answered on its page), an objective (a
     * new one of its theme, with its target); then the home.
     */
    @Test
    public void stepsInSequenceThenTheApp() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("patient3", "patient3-password");
        AppStart.waitFor(PINCodeSetupView.class);
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        AppStart.waitFor(R.id.bt_start);
        AppStart.waitForText("Bienvenue !");
        AppStart.waitForText("Lire des contenus choisis pour vous");
        assertEquals(View.GONE, AppStart.screen().findViewById(R.id.cl_survey_goal).getVisibility());
        CaseSteps.click(R.id.bt_start);

        AppStart.waitForText("Bien dormir pour mieux récupérer");
        CaseSteps.click(R.id.bt_action1);
        AppStart.waitFor(ContentFactoryDetailView.class);
        ProSteps.back();

        // "Later" postpones the second content.
        AppStart.waitForText("Limiter les écrans le soir");
        CaseSteps.click(R.id.bt_action2);
        AppStart.waitForText("Marcher dix minutes par jour");
        String content = Conversations.post("usinecontenu/searchPatientContent", "{\"contentIds\":[\"42\"]}");
        assertTrue(content, content.contains("\"statut\":\"REPORT\""));

        CaseSteps.click(R.id.bt_action1);
        // "Refuse" no longer offers the second mission.
        AppStart.waitForText("Boire un verre d'eau au réveil");
        CaseSteps.click(R.id.bt_action3);
        AppStart.waitForText("Mon sommeil");
        String missions = Conversations.post("missions/byParcours", "{\"parcoursIdList\":[{\"parcoursId\":1}]}");
        assertTrue(missions, missions.contains("\"idMission\":31") && missions.contains("\"etat\":\"ACCEPTE\""));
        assertTrue(missions, missions.contains("\"idMission\":32") && missions.contains("\"etat\":\"NE_PLUS_PRESENTER\""));

        CaseSteps.click(R.id.bt_action3);
        // The questionnaire's page (played here): 7 typed in its field, then its send button.
        Object page = shadowOf((WebView) AppStart.waitFor(R.id.web_survey_viewer)).getJavascriptInterface("Android");
        page.getClass().getMethod("sendQuest", String.class).invoke(page,
                "{\"values\": [{\"idchamp\": \"211\", \"typeMobile\": \"number\", \"idVariableCM\": \"\", \"unit\": \"h\", \"value\": \"7\"}]}");

        AppStart.waitForText("Retrouver un bon sommeil");
        assertTrue(StandInCalls.get("questionnaire/save").contains("\"values\":[{\"idChamp\":211,\"uniteReponse\":\"h\",\"valeurReponse\":\"7\"}]"));
        // A new objective of the step's theme, with its target.
        CaseSteps.click(R.id.bt_action1);
        AppStart.tap("Atteindre mon poids de forme");
        View creation = AppStart.waitFor(ObjectiveCreationView.class);
        AppStart.idle(500);
        ((TextInputLayout) creation.findViewById(R.id.constantEF_currentValue).findViewById(R.id.textView_value)).getEditText().setText("80");
        ((TextInputLayout) creation.findViewById(R.id.constant_EF_targetValue).findViewById(R.id.textView_value)).getEditText().setText("75");
        AppStart.idle(100);
        creation.findViewById(R.id.button_validate_objective_creation).performClick();

        AppStart.waitFor(InstantMessagingListView.class);
        AppStart.waitFor(R.id.tv_list_empty);
        assertTrue(AppStart.find(AppStart.screen(), MandatoryStepsNavigationView.class) == null);
        assertTrue(Conversations.post("dpoa/plans", "{\"planIdList\":[61]}").contains("\"valeurCibleSaisie\":\"75.0\""));
    }

    /** Back on a step, with no content open, leaves that step shown: it is neither passed nor covered by the next one. */
    @Test
    public void backOnAStepKeepsIt() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("patient3", "patient3-password");
        AppStart.waitFor(PINCodeSetupView.class);
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.waitFor(R.id.bt_start);
        CaseSteps.click(R.id.bt_start);

        AppStart.waitForText("Bien dormir pour mieux récupérer");
        ProSteps.back();
        assertNull(AppStart.findText(AppStart.screen(), "Limiter les écrans le soir"));
        CaseSteps.click(R.id.bt_action1);
        AppStart.waitFor(ContentFactoryDetailView.class);
    }
}
