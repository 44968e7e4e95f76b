package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the professional does on a patient's case: starts a case file creation, taps, types. */
final class CaseSteps {

    private CaseSteps() {
    }

    /** From the worklist: the add button, the organisation chosen in the picker, then the identity search. */
    static void startCaseFileCreation(String organisation) throws InterruptedException {
        AppStart.waitForText(WorklistTest.PAUL);
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        DocsSteps.tapListItem(organisation);
        AppStart.tap("Sélectionner");
    }

    /** Taps the view of that id once it shows, a second after the last tap (the app ignores quicker ones). */
    static void click(int id) throws InterruptedException {
        View view = AppStart.waitFor(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        AppStart.idle(200);
    }

    /** Types the text in the n-th shown field of that id (a form's fields share their ids). */
    static EditText type(int id, int n, String text) throws InterruptedException {
        List<EditText> fields = new ArrayList<>();
        ProSteps.collect(AppStart.screen(), EditText.class, fields);
        fields.removeIf(field -> field.getId() != id);
        fields.get(n).setText(text);
        AppStart.idle(200);
        return fields.get(n);
    }
}
