package fr.jaltetra.ideocm;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.LocalDate;

/** Steps of the programme, questionnaire and assessment tests. */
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

    /** The professional's app (app-config-pro.json): the professional signs in, taps the patient's case, then "Plus", "Questionnaires". */
    static void toPatientSurveys() throws Exception {
        ProSteps.launch();
        AppStart.tap("Inclus");
        ProSteps.openTab("Plus");
        AppStart.tap("Questionnaires");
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
