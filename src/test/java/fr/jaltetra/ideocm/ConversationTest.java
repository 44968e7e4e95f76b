package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J22: read and send messages in a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Opening the conversation shows its message; a typed message goes to the backend and shows in the thread as the user's. */
    @Test
    public void sentMessageGoesToTheBackendAndShowsInTheThread() throws Exception {
        Conversations.open().getChildAt(0).performClick();
        RecyclerView thread = (RecyclerView) AppStart.waitFor(R.id.rv_chat_view);
        AppStart.idle(1000);
        assertEquals("Bonjour Paul, comment allez-vous ?", Conversations.text(thread.getChildAt(0), R.id.tv_chat_message));
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Très bien, merci");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        for (int i = 0; i < 100 && thread.getAdapter().getItemCount() < 2; i++) {
            AppStart.idle(100);
        }
        assertEquals(2, thread.getAdapter().getItemCount());
        AppStart.idle(500);
        // The thread scrolls to the newest message, the user's own, on the sent side.
        assertEquals("Très bien, merci", Conversations.text(thread.getChildAt(thread.getChildCount() - 1), R.id.tv_text_chat_message_send));
        assertTrue(Conversations.get("correspondanceCore/1/messages").contains("Très bien, merci"));
    }
}
