package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** What the professional does on a patient's case: starts a case file creation, picks in lists. */
final class CaseSteps {

    private CaseSteps() {
    }

    /** From the worklist: the add button, the organisation chosen in the picker, then the identity search. */
    static void startCaseFileCreation(String organisation) throws InterruptedException {
        AppStart.waitForText(WorklistTest.PAUL);
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        pick(organisation);
        AppStart.tap("Select");
    }

    /** Taps the view of that id once it shows, a second after the last tap (the app ignores quicker ones). */
    static void click(int id) throws InterruptedException {
        View view = AppStart.waitFor(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        AppStart.idle(200);
    }

    /** Taps the row of a list view (a picker's choice) that shows that text. */
    static void pick(String text) throws InterruptedException {
        View row = AppStart.waitForText(text);
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AppStart.idle(200);
    }

    /** The rows of a bottom sheet take a tap through their list's touch listener: a finger down and up on the row. */
    static void tapSheetRow(String text) throws InterruptedException {
        AppStart.idle(300);
        RecyclerView actions = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_action);
        for (int i = 0; i < actions.getChildCount(); i++) {
            View row = actions.getChildAt(i);
            if (AppStart.findText(row, text) != null) {
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                actions.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                actions.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                AppStart.idle(500);
                return;
            }
        }
        throw new AssertionError("no sheet row " + text);
    }

    /** Types the text in the n-th shown field of that id (a form's fields share their ids). */
    static EditText type(int id, int n, String text) throws InterruptedException {
        List<EditText> fields = new ArrayList<>();
        collect(AppStart.screen(), id, fields);
        fields.get(n).setText(text);
        AppStart.idle(200);
        return fields.get(n);
    }

    private static void collect(View view, int id, List<EditText> found) {
        if (view.isShown() && view.getId() == id && view instanceof EditText) {
            found.add((EditText) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
