package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new conversation about a patient, as the professional. */
@RunWith(RobolectricTestRunner.class)
public class ProNewConversationTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Messages, the Patient tab's "+": the patient found by the context's search, a subject, a conversation between
     * professionals, one found in the directory, then the first message: the conversation opens with it and is listed back
     * under the subject's title, and the backend keeps it about the patient, with the professional chosen.
     */
    @Test
    public void aConversationAboutAPatientWithAProfessionalOfTheDirectory() throws Exception {
        toInclusion();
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

        JSONArray kept = new JSONObject(Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PRO0001\"}")).getJSONArray("discussions");
        JSONObject created = kept.getJSONObject(kept.length() - 1);
        assertEquals("Question sur mon traitement", created.getString("title"));
        assertEquals("IDEOCM_PATIENT", created.getString("context"));
        assertEquals("[\"PRO0001\",\"PRO0002\"]", ids(created.getJSONArray("recipients")));
    }

    /**
     * The inclusion screen's "Avec le patient": the conversation is kept with the patient among its recipients, by her
     * federating key, and its information says that the patient takes part in it.
     */
    @Test
    public void aConversationWithThePatient() throws Exception {
        toInclusion();
        AppStart.tap(HeSteps.text(R.string.instant_messaging_with_the_patient));
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Bonjour Mme Martin");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        AppStart.waitForText("Bonjour Mme Martin");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Infos de la discussion");
        AppStart.waitForText(HeSteps.text(R.string.inclusion_patient_included));

        JSONArray kept = new JSONObject(Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PRO0001\"}")).getJSONArray("discussions");
        JSONObject created = kept.getJSONObject(kept.length() - 1);
        assertEquals("PAT0002", created.getJSONObject("patient").getJSONObject("federatorKey").getString("idp"));
        assertEquals("local.domain;PAT0002", created.getJSONArray("recipients").getJSONObject(1).getString("federatorId"));
    }

    /**
     * The professional who administers "Suivi du traitement" adds Martin Pierre from the directory: the information, opened
     * again, lists him (past the section's row); a long press on his row removes him. The backend's recipients follow.
     */
    @Test
    public void adminAddsThenRemovesAProfessional() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Messages");
        AppStart.tap("Patient");
        AppStart.tap("Suivi du traitement");
        AppStart.waitFor(R.id.rv_chat_view);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Infos de la discussion");
        AppStart.waitFor(R.id.button_ajouter_contacts).performClick();
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.tap("Martin Pierre");
        View validation = AppStart.waitFor(R.id.button_validation);
        validation.performClick();
        for (int i = 0; i < 100 && (validation.isShown()
                || !Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PRO0002\"}").contains("Suivi du traitement")); i++) {
            AppStart.idle(100);
        }
        assertTrue(Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PRO0002\"}").contains("Suivi du traitement"));
        // The information in view lists him, and his row removes him.
        RecyclerView contacts = (RecyclerView) AppStart.waitFor(R.id.contact_list);
        for (int i = 0; i < 100 && contacts.getAdapter().getItemCount() < 2; i++) {
            AppStart.idle(100);
        }
        contacts.scrollToPosition(contacts.getAdapter().getItemCount() - 1);
        View martin = AppStart.waitForText("Martin Pierre");
        while (!martin.isLongClickable()) {
            martin = (View) martin.getParent();
        }
        martin.performLongClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(500);
        assertFalse(Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PRO0002\"}").contains("Suivi du traitement"));
    }

    /**
     * About Paul, whose team counts the group "Equipe soins Nord": the group picked by its select icon is listed in the
     * selection and kept among the conversation's recipients; the conversation's information lists the group, whose row
     * opens its members (Paul's team).
     */
    @Test
    public void aConversationWithAGroupOfThePatientsTeam() throws Exception {
        toInclusion("pati", WorklistTest.PAUL);
        AppStart.waitFor(R.id.cl_choix_conv_pro).performClick();
        View group = AppStart.waitForText("Equipe soins Nord");
        while (group.findViewById(R.id.cl_container_left_image) == null) {
            group = (View) group.getParent();
        }
        group.findViewById(R.id.cl_container_left_image).performClick();
        ProSteps.tapToolbarButton("btnUser");
        View selection = AppStart.waitFor(ODSSelectionView.class);
        for (int i = 0; i < 50 && AppStart.findText(selection, "Equipe soins Nord") == null; i++) {
            AppStart.idle(20);
        }
        assertNotNull(AppStart.findText(selection, "Equipe soins Nord"));
        ProSteps.back();
        AppStart.waitFor(R.id.button_validation).performClick();
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Bonjour l'équipe");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        AppStart.waitFor(InstantMessagingDetailView.class);
        AppStart.waitForText("Bonjour l'équipe");

        JSONArray kept = new JSONObject(Conversations.post("correspondanceCore/discussions", "{\"idnat\":\"PRO0001\"}")).getJSONArray("discussions");
        assertEquals("[\"PRO0001\",\"EQUIPE_PEC;1\"]", ids(kept.getJSONObject(kept.length() - 1).getJSONArray("recipients")));
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Infos de la discussion");
        AppStart.tap("Equipe Soins Nord ");
        AppStart.waitFor(InstantMessagingGroupMembersListView.class);
        AppStart.waitForText("Pro Paula");
    }

    /** Messages, the Patient tab's "+", the patient found by the context's search, a subject: the inclusion screen. */
    private static void toInclusion() throws Exception {
        toInclusion("mart", WorklistTest.MARIE);
    }

    private static void toInclusion(String key, String patient) throws Exception {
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
        ProSteps.search(key);
        AppStart.tap(patient);
        Spinner subjects = (Spinner) AppStart.waitFor(R.id.spinner_creation);
        AppStart.idle(500);
        subjects.setSelection(1);
        AppStart.waitFor(R.id.btn_creation).performClick();
    }

    private static String ids(JSONArray recipients) throws Exception {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < recipients.length(); i++) {
            ids.put(recipients.getJSONObject(i).getString("id"));
        }
        return ids.toString();
    }
}
