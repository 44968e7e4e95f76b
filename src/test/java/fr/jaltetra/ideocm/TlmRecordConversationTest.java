package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A telemedicine record's conversation. */
@RunWith(RobolectricTestRunner.class)
public class TlmRecordConversationTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Alice Petit's record, its "Échanges" tab: the record has no conversation yet, so the first message creates the record's
     * own, which the backend keeps with the message; the patient's conversation does not get it. The record's name stays
     * the toolbar's title.
     */
    @Test
    public void aRecordsMessageGoesToTheRecordsConversation() throws Exception {
        TlmSteps.launch();
        AppStart.tap("Télédermatologie");
        AppStart.waitFor(TLMWorklistView.class);
        AppStart.tap("Petit Alice");
        ProSteps.openTab("Échanges");
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Photo reçue, je regarde");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        AppStart.waitForText("Photo reçue, je regarde");
        assertTrue(((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getTitle().toString().trim().startsWith("Petit (Petit) Alice ("));
        JSONArray record = new JSONObject(Conversations.post("correspondanceCore/discussions",
                "{\"contextId\":\"COV_DOSSIER_TLM\",\"tlmRecordId\":\"D102\"}")).getJSONArray("discussions");
        assertEquals(1, record.length());
        assertTrue(Conversations.get("correspondanceCore/" + record.getJSONObject(0).get("id") + "/messages").contains("Photo reçue, je regarde"));
        assertFalse(Conversations.get("correspondanceCore/1/messages").contains("Photo reçue, je regarde"));
    }
}
