package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21 as the professional: a new conversation about a patient. */
@RunWith(RobolectricTestRunner.class)
public class ProNewConversationTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Messages, the Patient tab's "+": the patient found by the context's search, a subject, a conversation between
     * professionals, one found in the directory, then the first message: the conversation opens with it and is listed back
     * under the subject's title, and the backend keeps it about the patient, with the professional chosen. Then one about
     * Paul with his team's group, picked by its select icon, kept with the group among its recipients.
     */
    @Test
    public void aConversationAboutAPatientWithAProfessionalOfTheDirectory() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Messages");
        AppStart.tap("Patient");
        // The screen's own "+" button, the one the creation screen listens to.
        ViewGroup root = AppStart.screen().findViewById(R.id.coordinator_rib_root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.fab_add_subject_root) {
                root.getChildAt(i).performClick();
            }
        }
        AppStart.waitFor(InstantMessagingContextView.class);
        ProSteps.tapToolbarButton("btnSearch");
        ProSteps.search("mart");
        AppStart.tap(WorklistTest.MARIE);
        Spinner subjects = (Spinner) AppStart.waitFor(R.id.spinner_creation);
        AppStart.idle(500);
        subjects.setSelection(1);
        AppStart.waitFor(R.id.btn_creation).performClick();
        AppStart.waitFor(R.id.cl_choix_conv_pro).performClick();
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.tap("Martin Pierre");
        AppStart.waitFor(R.id.button_validation).performClick();
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Bonjour, Mme Durand sort demain");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        AppStart.waitFor(InstantMessagingDetailView.class);
        AppStart.waitForText("Bonjour, Mme Durand sort demain");
        ProSteps.back();
        AppStart.waitForText("Question sur mon traitement");

        JSONArray kept = new JSONObject(Conversations.post("correspondanceCore/discussions", "{}")).getJSONArray("discussions");
        JSONObject created = kept.getJSONObject(kept.length() - 1);
        assertEquals("Question sur mon traitement", created.getString("title"));
        assertEquals("IDEOCM_PATIENT", created.getString("context"));
        assertEquals("[\"PRO0001\",\"PRO0002\"]", ids(created.getJSONArray("recipients")));

        // About Paul, whose team counts the group "Equipe soins Nord": the group picked by its select icon.
        AppStart.tap("Patient");
        root = AppStart.screen().findViewById(R.id.coordinator_rib_root);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.fab_add_subject_root) {
                root.getChildAt(i).performClick();
            }
        }
        AppStart.waitFor(InstantMessagingContextView.class);
        ProSteps.tapToolbarButton("btnSearch");
        ProSteps.search("pati");
        AppStart.tap(WorklistTest.PAUL);
        subjects = (Spinner) AppStart.waitFor(R.id.spinner_creation);
        AppStart.idle(500);
        subjects.setSelection(1);
        AppStart.waitFor(R.id.btn_creation).performClick();
        AppStart.waitFor(R.id.cl_choix_conv_pro).performClick();
        View group = AppStart.waitForText("Equipe soins Nord");
        while (group.findViewById(R.id.cl_container_left_image) == null) {
            group = (View) group.getParent();
        }
        group.findViewById(R.id.cl_container_left_image).performClick();
        AppStart.waitFor(R.id.button_validation).performClick();
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Bonjour l'équipe");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        AppStart.waitFor(InstantMessagingDetailView.class);
        AppStart.waitForText("Bonjour l'équipe");
        ProSteps.back();
        AppStart.waitForText("Question sur mon traitement");

        kept = new JSONObject(Conversations.post("correspondanceCore/discussions", "{}")).getJSONArray("discussions");
        assertEquals("[\"PRO0001\",\"GRP0001\"]", ids(kept.getJSONObject(kept.length() - 1).getJSONArray("recipients")));
    }

    private static String ids(JSONArray recipients) throws Exception {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < recipients.length(); i++) {
            ids.put(recipients.getJSONObject(i).getString("id"));
        }
        return ids.toString();
    }
}
