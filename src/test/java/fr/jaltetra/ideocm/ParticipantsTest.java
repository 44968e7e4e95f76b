package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import fr.jaltetra.ideocm.activities.ribs.ActivitiesDetailView;
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListView;
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsView;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The professionals who can access my record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class ParticipantsTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The backend's participant opens; a professional found in the directory is added with a mandate and a role (the
     * backend keeps them, the list shows him), then blocked from his details: he moves to the blocked list; unblocked
     * from there, he is back among the participants.
     */
    @Test
    public void aProfessionalFoundInTheDirectoryIsAddedBlockedThenUnblocked() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Intervenants");
        AppStart.tap("Pro Paula");
        AppStart.waitFor(ParticipantDetailsView.class);
        AppStart.controller.get().onBackPressed();

        // The add button opens the directory search: a name, then the professional found.
        AppStart.waitFor(ParticipantsListView.class);
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        AppStart.waitForText("Martin Pierre");
        assertNull(AppStart.findText(AppStart.screen(), search.getResources().getString(R.string.ods_search_please_run)));
        AppStart.tap("Martin Pierre");

        // The form: the care mandate from its list, the first role of the picker, then add.
        ListView mandates = (ListView) AppStart.waitFor(R.id.listView_mandate);
        String care = mandates.getContext().getString(R.string.participants_form_mandate_care);
        for (int i = 0; i < mandates.getChildCount(); i++) {
            if (care.contentEquals(((TextView) mandates.getChildAt(i)).getText())) {
                mandates.performItemClick(mandates.getChildAt(i), i, mandates.getItemIdAtPosition(i));
            }
        }
        AppStart.waitFor(R.id.tv_part_form_role_libelle).performClick();
        ViewGroup picker = (ViewGroup) AppStart.waitFor(R.id.container_choice_picker);
        AppStart.idle(200);
        shadowOf((ListView) picker.getChildAt(0).findViewById(R.id.list_section_choice_picker)).performItemClick(0);
        AppStart.waitFor(ChoicePickerView.class).findViewById(R.id.button_validate).performClick();
        AppStart.waitFor(R.id.button_partForm_action).performClick();
        AppStart.waitFor(ParticipantsListView.class);
        AppStart.waitForText("Martin Pierre");
        JSONObject added = participant("PRO0002");
        assertEquals("CARE", added.getString("mandat"));
        assertEquals("1", added.getString("categorie"));

        // His details' menu blocks him: he leaves the participants for the blocked ones.
        AppStart.tap("Martin Pierre");
        AppStart.waitFor(ParticipantDetailsView.class);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Bloquer l'accès à son dossier");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View list = AppStart.waitFor(ParticipantsListView.class);
        AppStart.idle(1000);
        assertNull(AppStart.findText(list, "Martin Pierre"));
        AppStart.tap(list.getContext().getString(R.string.participants_blocked_access));
        assertNotNull(AppStart.findText(list, "Martin Pierre"));
        assertEquals(true, participant("PRO0002").getBoolean("blackListed"));

        // The blocked one's details' menu unblocks him.
        AppStart.tap("Martin Pierre");
        AppStart.waitFor(ParticipantDetailsView.class);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Débloquer l'accès à mon dossier");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        list = AppStart.waitFor(ParticipantsListView.class);
        AppStart.idle(1000);
        assertEquals(false, participant("PRO0002").getBoolean("blackListed"));
        AppStart.tap(list.getContext().getString(R.string.participants_participant));
        assertNotNull(AppStart.waitForText("Martin Pierre"));
    }

    /**
     * The record's activities list what the professionals did; the filter "Accédés" keeps only the documents opened,
     * and a row opens its detail.
     */
    @Test
    public void theRecordsActivitiesListFilteredByType() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.waitFor(SecondaryMenuView.class);
        AppStart.tap("Activités");
        AppStart.waitForText("Ordonnance");
        AppStart.waitForText("Compte rendu de consultation");
        AppStart.waitFor(R.id.event_section_filter).performClick();
        ListView types = (ListView) AppStart.waitFor(R.id.listView_eventFilter_filter);
        AppStart.idle(200);
        for (int i = 0; i < types.getChildCount(); i++) {
            if ("Accédés".contentEquals(((TextView) types.getChildAt(i)).getText())) {
                shadowOf(types).performItemClick(i);
            }
        }
        AppStart.waitFor(R.id.button_eventFilter_validate).performClick();
        AppStart.waitForText("Bilan sanguin");
        AppStart.idle(500);
        assertNull(AppStart.findText(AppStart.screen(), "Ordonnance"));
        AppStart.tap("Compte rendu de consultation");
        AppStart.waitFor(ActivitiesDetailView.class);
    }

    /** What the backend keeps of the record's participant of that national id. */
    private static JSONObject participant(String idNat) throws Exception {
        JSONArray kept = new JSONObject(Conversations.get("intervenants/patient/intervenants/find")).getJSONArray("intervenants");
        for (int i = 0; i < kept.length(); i++) {
            if (idNat.equals(kept.getJSONObject(i).getString("id"))) {
                return kept.getJSONObject(i);
            }
        }
        throw new AssertionError(idNat + " is not kept");
    }
}
