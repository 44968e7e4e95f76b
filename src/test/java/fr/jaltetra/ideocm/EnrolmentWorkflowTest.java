package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessView;
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guided enrolment in a programme, started by subscribing to it from the care services. */
@RunWith(RobolectricTestRunner.class)
public class EnrolmentWorkflowTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Consent, welcome, the programme among the eligible ones with its consent, theme and sub-theme, objective and its
     * target, profiling questionnaire, risk level (from the answers: back to the questionnaire, another answer gives
     * another level), a service with its consent, a slot with the coach (booked), notification
     * preferences, then the summary of the choices; at the end the programme is subscribed, its case holding the chosen
     * service.
     */
    @Test
    public void theStepsEndWithTheProgrammeSubscribed() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        HeSteps.openMore("Services");
        AppStart.tap("Programme Cœur");
        AppStart.waitFor(R.id.button_subscribe).performClick();
        AppStart.tap(HeSteps.text(R.string.consent_button_accept));
        AppStart.tap(HeSteps.text(R.string.validate));

        AppStart.waitForText("Bienvenue dans votre programme");
        master();
        AppStart.tap(HeSteps.text(R.string.enrollment_case_choice_button));
        AppStart.tap(HeSteps.text(R.string.consent_button_accept));
        master();
        AppStart.tap("Activité physique");
        master();
        AppStart.tap("Marche");
        master();
        AppStart.tap("Atteindre mon poids de forme");
        ((TextInputLayout) AppStart.waitFor(R.id.constantEF_currentValue).findViewById(R.id.textView_value)).getEditText().setText("72");
        View target = AppStart.waitFor(R.id.constant_EF_targetValue);
        HeSteps.settled();
        // Out of the objective's bounds, the message ends with the constant's unit, shown beside the field.
        ((TextInputLayout) target.findViewById(R.id.textView_value)).getEditText().setText("200");
        AppStart.waitForText(HeSteps.text(R.string.constants_new_value_limit_error) + " 40.0 " + HeSteps.text(R.string.and) + " 150.0 kg");
        assertEquals("kg", ((TextView) target.findViewById(R.id.textView_unit)).getText().toString());
        ((TextInputLayout) target.findViewById(R.id.textView_value)).getEditText().setText("68");
        AppStart.waitForText(HeSteps.text(R.string.objective_variable_target) + " 3 " + HeSteps.text(R.string.objective_variable_target_mois));
        master();
        // The questionnaire is a web page: its script hands the answers to the app, as the web view would.
        profiling("3");
        AppStart.waitForText("Risque modéré");
        ProSteps.back();
        profiling("6");
        AppStart.waitForText("Risque faible");
        master();
        AppStart.tap(HeSteps.text(R.string.activate));
        AppStart.tap(HeSteps.text(R.string.consent_button_accept));
        master();
        master();
        HeSteps.settled();
        AppStart.tap(HeSteps.text(R.string.enrollment_appointment_button_select));
        HeSteps.settled();
        ((ViewGroup) AppStart.waitFor(R.id.flexBox_slots)).getChildAt(0).performClick();
        master();
        AppStart.waitFor(R.id.textView_appointment_date);
        master();
        AppStart.waitForText(HeSteps.text(R.string.enrollment_notif_prefs_validate_button));
        assertTrue(Conversations.get("ideoPlan/getDates").contains("Séance de coaching"));
        master();

        AppStart.waitForText(HeSteps.text(R.string.enrollment_summary_theme_title) + " Activité physique");
        AppStart.waitForText(HeSteps.text(R.string.enrollment_summary_objective_title) + " Atteindre mon poids de forme");
        AppStart.waitForText("Coaching nutrition");
        // The progress bar of the workflow (11 of its 12 steps done).
        ViewGroup workflow = AppStart.waitFor(WorkflowProcessView.class);
        ProgressBar progress = null;
        for (int i = 0; i < workflow.getChildCount(); i++) {
            progress = workflow.getChildAt(i) instanceof ProgressBar ? (ProgressBar) workflow.getChildAt(i) : progress;
        }
        assertEquals(91, progress.getProgress());
        master();

        AppStart.waitForText(HeSteps.text(R.string.dap_service_program_sub_done));
        AppStart.tap("Programme Cœur");
        AppStart.waitForText(HeSteps.text(R.string.dap_service_cancel_button));
    }

    /** The profiling questionnaire answered: walks of 30 minutes a week. */
    private static void profiling(String walks) throws InterruptedException {
        WebView page = (WebView) AppStart.waitFor(R.id.web_profiling_viewer);
        ((EnrollmentSurveyInteractor) shadowOf(page).getJavascriptInterface("Android"))
                .sendQuest("{\"values\":[{\"idchamp\":\"1\",\"typeMobile\":\"NUMBER\",\"idVariableCM\":\"\",\"unit\":\"\",\"value\":\"" + walks + "\"}]}");
    }

    /** The workflow's main button, under the step. */
    private static void master() throws InterruptedException {
        AppStart.idle(300);
        HeSteps.settled();
        AppStart.waitFor(R.id.button_master).performClick();
        AppStart.idle(300);
        HeSteps.settled();
    }
}
