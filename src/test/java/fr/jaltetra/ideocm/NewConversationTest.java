package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start a new conversation. */
@RunWith(RobolectricTestRunner.class)
public class NewConversationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The "+" button, a subject of the user's own, then the first message: the backend gets the conversation with the patient's
     * care team, the subject and the message, and the conversation opens with it, listed under the subject's title.
     */
    @Test
    public void firstMessageCreatesTheConversationWithTheCareTeam() throws Exception {
        Conversations.open();
        // The screen's own "+" button, the one the creation screen listens to.
        ViewGroup root = AppStart.screen().findViewById(R.id.coordinator_rib_root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.fab_add_subject_root) {
                root.getChildAt(i).performClick();
            }
        }
        Spinner subjects = (Spinner) AppStart.waitFor(R.id.spinner_creation);
        AppStart.idle(500);
        subjects.setSelection(2);
        AppStart.idle(200);
        ((EditText) AppStart.waitFor(R.id.et_creation_autre)).setText("Résultats de la prise de sang");
        AppStart.waitFor(R.id.btn_creation).performClick();
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Bonjour, une question");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        RecyclerView thread = null;
        for (int i = 0; i < 100 && (thread == null || thread.getAdapter() == null || thread.getAdapter().getItemCount() == 0); i++) {
            AppStart.idle(100);
            thread = AppStart.screen().findViewById(R.id.rv_chat_view);
        }
        assertEquals(1, thread.getAdapter().getItemCount());
        AppStart.idle(500);
        assertEquals("Bonjour, une question", Conversations.text(thread.getChildAt(0), R.id.tv_text_chat_message_send));
        String conversations = Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PAT;IDEOCM;1\"}");
        assertTrue(conversations, conversations.contains("\"title\":\"Résultats de la prise de sang\"") && conversations.contains("PRO0001"));
        ProSteps.back();
        AppStart.waitForText("Résultats de la prise de sang");
    }
}
