/*
 * Drives the objectives screens end to end as the signed-in patient and checks both what the
 * screens show and what the backend keeps for plan 61, read back through `Conversations`. Each
 * test reaches the objectives list through the "Plus" rubric. It then uses `newObjective` to open
 * the catalogue from the list's last card. It fills the creation form with `type`, and answers
 * questionnaires through `answer`, which calls the page's JavaScript interface directly. `weights`
 * reads back the detail chart's points. Every test starts with `FreshProcess.start()` and ends
 * with `AppStart.stop()`.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListView;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailView;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationView;
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Set a health objective and track its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class ObjectivesTest {

    @Before
    public void freshProcess() throws Exception {
        // Runs before each test, so each one begins from `FreshProcess.start()` before it launches
        // the app.
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        // JUnit runs this after every test, including failed ones, so `AppStart.stop()` is reached
        // even when an assertion throws.
        AppStart.stop();
    }

    /** A weight objective chosen under its theme, with a target out of its bounds first, is added to the plan; a new weight then shows in its detail and chart. */
    @Test
    public void aNewObjectiveThenANewValue() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Objectifs");
        newObjective();
        AppStart.waitForText("Poids");
        AppStart.tap("Atteindre mon poids de forme");
        View creation = AppStart.waitFor(ObjectiveCreationView.class);
        // Gives the creation form 500 ms before typing, as every creation step here does.
        AppStart.idle(500);
        // Current weight 80, then a target of 500, which the form must reject with its field error
        // and a disabled validate button.
        type(creation.findViewById(R.id.constantEF_currentValue), "80");
        type(creation.findViewById(R.id.constant_EF_targetValue), "500");
        assertTrue(creation.findViewById(R.id.constant_EF_targetValue).findViewById(R.id.textView_error).isShown());
        assertFalse(creation.findViewById(R.id.button_validate_objective_creation).isEnabled());
        // A target of 75 clears the error, so the click below can validate.
        type(creation.findViewById(R.id.constant_EF_targetValue), "75");
        creation.findViewById(R.id.button_validate_objective_creation).performClick();
        View detail = AppStart.waitFor(ObjectiveDetailView.class);
        AppStart.waitForText("Atteindre mon poids de forme");
        // The label is the resource string plus " par semaine", so the chart starts on a weekly
        // period.
        assertEquals(detail.getResources().getString(R.string.constants_myData_summary_progress_by) + " par semaine",
                ((TextView) detail.findViewById(R.id.textView_chartLabel)).getText().toString());
        // The backend stores the target as the decimal string "75.0", while the detail's right
        // value shows "75".
        assertTrue(Conversations.post("dpoa/plans", "{\"planIdList\":[61]}").contains("\"valeurCibleSaisie\":\"75.0\""));
        assertEquals("75", ((TextView) AppStart.waitFor(R.id.textView_rightValue)).getText().toString());
        AppStart.waitFor(R.id.button_newValue).performClick();
        ((TextInputLayout) AppStart.waitFor(R.id.textView_value)).getEditText().setText("78");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(ObjectiveDetailView.class);
        // The new value appears as "78.0", and the first value, 80, is still listed.
        AppStart.waitForText("78.0");
        AppStart.waitForText("80");
        // Waits one second so the chart holds both values before it is read.
        AppStart.idle(1000);
        // Points come in the dataset's order: 80 from the creation first, then the new 78.
        assertEquals(List.of(80f, 78f), weights());

        // The chart's options offer its periods; the menu's "Modifier mon objectif" sets a new target, which the plan keeps.
        AppStart.waitFor(R.id.imageView_chartOption).performClick();
        // Only picks the monthly period; nothing is asserted about the chart afterwards.
        HostSteps.tapSheetRow("Par mois");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Modifier mon objectif");
        ((TextInputLayout) AppStart.waitFor(R.id.textView_targetValue)).getEditText().setText("72");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(ObjectiveDetailView.class);
        AppStart.waitForText("72");
        // The edited target is kept in the same decimal form, "72.0".
        assertTrue(Conversations.post("dpoa/plans", "{\"planIdList\":[61]}").contains("\"valeurCibleSaisie\":\"72.0\""));
    }

    /**
     * The finished objective restarts for a new period; a survey objective is answered on its questionnaire's page as it
     * is created, and a content objective from its detail's survey button: both join the plan.
     */
    @Test
    public void aFinishedObjectiveRestartsAndSurveyAndContentObjectivesAreAnswered() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Objectifs");
        AppStart.waitForText("Boire de l'eau chaque jour");
        // The finished objective's reset button opens the creation form, which is validated
        // unchanged below.
        AppStart.waitFor(R.id.button_reset_objectiv_secondary).performClick();
        AppStart.waitFor(ObjectiveCreationView.class);
        AppStart.idle(500);
        AppStart.waitFor(R.id.button_validate_objective_creation).performClick();
        AppStart.waitFor(ObjectiveDetailView.class);
        String plan = Conversations.post("dpoa/plans", "{\"planIdList\":[61]}");
        // The plan text doubles as the failure message; it must name objective 54 and no longer
        // contain that timestamp string.
        assertTrue(plan, plan.contains("\"id\":\"54\"") && !plan.contains("2026-01-05T09:00:00Z"));
        // Back to the list so `newObjective` can find its cards again.
        AppStart.controller.get().onBackPressed();

        newObjective();
        AppStart.tap("Suivre ma tension chaque semaine");
        // A survey objective goes straight to its questionnaire page without a creation form.
        answer("12");
        AppStart.waitFor(ObjectiveDetailView.class);
        assertTrue(Conversations.post("dpoa/plans", "{\"planIdList\":[61]}").contains("\"id\":\"53\""));
        // The saved questionnaire must carry the answered value as `valeurReponse`.
        assertTrue(Conversations.get("questionnaire/save").contains("\"valeurReponse\":\"12\""));
        AppStart.controller.get().onBackPressed();

        newObjective();
        AppStart.tap("Marcher plus souvent");
        AppStart.waitFor(ObjectiveCreationView.class);
        AppStart.idle(500);
        AppStart.waitFor(R.id.button_validate_objective_creation).performClick();
        AppStart.waitFor(ObjectiveDetailView.class);
        assertTrue(Conversations.post("dpoa/plans", "{\"planIdList\":[61]}").contains("\"id\":\"52\""));
        // A content objective is created through the form first; its questionnaire is then opened
        // from the detail's survey button.
        AppStart.waitFor(R.id.button_survey).performClick();
        answer("13");
        AppStart.waitFor(ObjectiveDetailView.class);
        assertTrue(Conversations.get("questionnaire/save").contains("\"valeurReponse\":\"13\""));
    }

    /** Answers the questionnaire that shows, as its page's script does through the app's "Android" interface. */
    private static void answer(String value) throws Exception {
        // Waits for the questionnaire's WebView, then takes the object registered under "Android"
        // through Robolectric's shadow.
        WebView page = (WebView) AppStart.waitFor(R.id.web_survey_viewer);
        SurveyDetailInteractor android = (SurveyDetailInteractor) shadowOf(page).getJavascriptInterface("Android");
        // Sends one field's answer, in mmHg, as the JSON the page would post. The call runs on a
        // thread named "JavaBridge" because a WebView calls its JavaScript interfaces off the main
        // thread.
        Thread bridge = new Thread(() -> android.sendQuest("{\"values\":[{\"idchamp\":\"1\",\"typeMobile\":\"\",\"idVariableCM\":\"\",\"unit\":\"mmHg\",\"value\":\"" + value + "\"}]}"), "JavaBridge");
        bridge.start();
        // Joining blocks until `sendQuest` has returned, so the caller's waits start after the
        // answer is handed over.
        bridge.join();
    }

    /** The list's last card creates an objective. */
    private static void newObjective() throws InterruptedException {
        // Any card's icon serves only to find the list that holds the cards.
        View card = AppStart.waitFor(R.id.imageView_icon);
        // Climbs until the direct child of the RecyclerView is reached; with no RecyclerView
        // ancestor, the cast fails at the root.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // `getChildAt` sees only attached rows, so the last card must be laid out on screen to be
        // clicked.
        RecyclerView list = (RecyclerView) card.getParent();
        ((View) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.imageView_icon).getParent()).performClick();
    }

    /**
     * The field is a wrapper whose `textView_value` is a TextInputLayout; the text goes into its
     * EditText, and 100 ms of idling follows.
     */
    private static void type(View field, String value) throws InterruptedException {
        ((TextInputLayout) field.findViewById(R.id.textView_value)).getEditText().setText(value);
        AppStart.idle(100);
    }

    /** The weights that the detail's chart holds. */
    private static List<Float> weights() {
        // Reads the Y values of the chart's first dataset in entry order; other datasets are
        // ignored.
        List<Float> values = new ArrayList<>();
        for (Entry entry : ((LineChart) AppStart.screen().findViewById(R.id.chart)).getData().getDataSets().get(0).getValues()) {
            values.add(entry.getY());
        }
        return values;
    }
}
