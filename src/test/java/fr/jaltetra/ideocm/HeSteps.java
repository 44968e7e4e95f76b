package fr.jaltetra.ideocm;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

/** Steps of the programme, questionnaire and assessment tests (J17, J33-J35, J37). */
final class HeSteps {

    private HeSteps() {
    }

    /** Bottom bar "Plus", then the secondary menu's row of that rubric, scrolled into view first. */
    static void openMore(String rubric) throws InterruptedException {
        AppStart.openRubric("Plus");
        RecyclerView menu = (RecyclerView) AppStart.waitFor(R.id.rv_rubric_list);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        AppStart.idle(200);
        AppStart.tap(rubric);
    }

    /** A text of the app's resources. */
    static String text(int id, Object... args) {
        return AppStart.screen().getResources().getString(id, args);
    }

    /** In the calendar, the month of that day (the next one, if need be), then the day's cell. */
    static void tapDay(LocalDate day) throws InterruptedException {
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) {
            AppStart.waitFor(R.id.rLayout_rightIcon).performClick();
            AppStart.idle(500);
        }
        GridView grid = (GridView) AppStart.waitFor(R.id.gridView_calendar);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (String.valueOf(day.getDayOfMonth()).contentEquals(((TextView) cell.findViewById(R.id.textView_day_number)).getText())) {
                cell.performClick();
                AppStart.idle(200);
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    /** The patient's bottom bar (worklist navigation): the rubric of that title. */
    static void openWorklistRubric(String title) throws InterruptedException {
        com.google.android.material.bottomnavigation.BottomNavigationView bar =
                (com.google.android.material.bottomnavigation.BottomNavigationView) AppStart.waitFor(R.id.bottom_navigation_worklist);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if (title.contentEquals(bar.getMenu().getItem(i).getTitle())) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                bar.setSelectedItemId(bar.getMenu().getItem(i).getItemId());
                AppStart.idle(200);
                return;
            }
        }
        throw new AssertionError("no rubric " + title);
    }

    /**
     * The professional's app: the backend serves the config with the worklist in the bottom bar (no telemedicine
     * spaces), the patients listed with their cases, and a patient's "Questionnaires" and "Documents" rubrics; the
     * professional signs in, taps the patient's case, then "Questionnaires".
     */
    static void toPatientSurveys() throws Exception {
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        JSONObject config = new JSONObject(Conversations.get("parameters/parameterFile"));
        config.getJSONObject("features").getJSONObject("collaborationspaces").put("active", false);
        config.getJSONObject("rubricElement").getJSONArray("listRubricSection").getJSONObject(0).getJSONArray("listeRubric")
                .put(0, new JSONObject("{\"id\": \"Patients\", \"icon\": \"50\", \"actions\": [\"openWorklist\"]}"));
        JSONObject worklist = config.getJSONObject("features").getJSONObject("worklist");
        worklist.put("listHealthcare", new JSONArray("[{\"templateId\": \"worklist\"}]"));
        worklist.put("rubricElements", new JSONArray("[{\"id\": \"DEFAULT\", \"sections\": [{\"templateId\": \"secondaryMenu\"}], "
                + "\"listRubricSection\": [{\"sectionNumber\": 0, \"listeRubric\": [{\"id\": \"Questionnaires\", \"icon\": \"2b\", "
                + "\"actions\": [\"openSurvey\"]}, {\"id\": \"Documents\", \"icon\": \"44\", \"actions\": [\"openEDoc\"]}]}]}]"));
        config.getJSONArray("listTemplates").put(new JSONObject("{\"id\": \"worklist\", \"model\": \"subElements\", "
                + "\"tapAction\": [\"openPatient\"], \"mapping\": {\"mainLabel\": \"COMPUTED:patientDisplayName\", "
                + "\"subElements\": {\"source\": \"COMPUTED:cases\", \"action\": [\"openCase\"]}}}"));
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/parameters/parameterFile").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (put.getResponseCode() != 200) {
            throw new AssertionError("config not served");
        }
        AppStart.launch();
        AppStart.toHome("pro", "pro-password");
        AppStart.tap("Inclus");
        openWorklistRubric("Questionnaires");
    }

    /** The questionnaire's web page hands the answers to the app, as its script does through the web view's "Android" object. */
    static void answerPage(int webViewId, String answers) throws InterruptedException {
        android.webkit.WebView page = (android.webkit.WebView) AppStart.waitFor(webViewId);
        ((fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor) org.robolectric.Shadows.shadowOf(page).getJavascriptInterface("Android"))
                .sendQuest("{\"values\": [" + answers + "]}");
        AppStart.idle(300);
    }

    /** Waits (10 s at most) until no progress dialog covers the screen, as a user waits before tapping. */
    static void settled() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing() || AppStart.find(dialog.getWindow().getDecorView(), android.widget.ProgressBar.class) == null) {
                return;
            }
            AppStart.idle(20);
        }
        throw new AssertionError("a progress dialog stays");
    }
}
