package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: the patient's conversations. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The conversation from the backend shows with its last message; archiving it (long press, confirm) takes it off the list. */
    @Test
    public void conversationFromTheBackendShowsAndArchivingTakesItOff() throws Exception {
        RecyclerView list = Conversations.open();
        assertEquals("Suivi du traitement", Conversations.text(list.getChildAt(0), R.id.textView_mainLabel));
        assertEquals("Bonjour Paul, comment allez-vous ?", Conversations.text(list.getChildAt(0), R.id.textView_secondLabel));
        list.getChildAt(0).performLongClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.tv_list_empty);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
