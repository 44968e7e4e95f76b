package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionView;
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list.TlmRecordContentListView;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new telemedicine record, begun while offline and sent once the network returns. */
@RunWith(RobolectricTestRunner.class)
public class TlmRecordCreationTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Offline: the patient ROUX Claire, an urgent record whose consent is refused (the app asks for a comment first),
     * "Avis dermatologique"; the record waits in the list with its notice. Online again: finishing it asks for its
     * recipients, Dr Durand, and the backend keeps the record. Then online: the identity search "Bern" finds BERNARD
     * Louise, whose record is created with her last name, Dr Durand and the group "Dermatologues CHU Sud" as recipients
     * (both listed in the selection, validated from there), and opens; back, no error notice and the list holds it. In
     * cardiology, whose records go to an offer, Louise Bernard's record goes to the recent offer "Suivi de plaie Hôpital
     * Nord", with the request type that the offer takes.
     */
    @Test
    public void createdOfflineThenSentWhenTheNetworkReturns() throws Throwable {
        TlmSteps.launch();
        AppStart.tap("Télédermatologie");
        AppStart.waitFor(TLMWorklistView.class);
        AppStart.waitForText("Petit Alice");
        TlmSteps.network(false);
        AppStart.waitFor(R.id.mainFab).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.editText_form_text_field);
        ProSteps.fill("ROUX", "Claire");
        AppStart.waitFor(R.id.btn_next_page).performClick();

        AppStart.waitFor(R.id.sw_ugent_record).performClick();
        AppStart.waitFor(R.id.button_refuse).performClick();
        AppStart.idle(300);
        assertFalse(AppStart.waitFor(R.id.bt_validation).isEnabled());
        ((EditText) AppStart.waitFor(R.id.et_comment)).setText("Consentement à recueillir auprès de la famille");
        AppStart.idle(300);
        AppStart.waitFor(R.id.bt_validation).performClick();
        AppStart.tap("Avis dermatologique");
        AppStart.waitFor(R.id.bt_validation).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_creation_offline_success));
        ProSteps.back();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_worklist_awaiting_creatin_header));
        AppStart.waitForText("Roux Claire");

        TlmSteps.network(true);
        AppStart.tap("Roux Claire");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.tap("Durand Sophie");
        AppStart.waitFor(R.id.btn_validate_selection).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_creation_success));
        String kept = StandInCalls.get("worklist?covotemFilterNomRecherche=roux");
        assertTrue(kept, kept.contains("\"Claire\"") && kept.contains("\"sdurand\"") && kept.contains("\"dossierUrgent\":true"));

        AppStart.waitFor(TLMWorklistView.class);
        AppStart.waitFor(R.id.mainFab).performClick();
        ProSteps.later();
        ProSteps.fill("Bern");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Bernard Louise 21/06/1952");
        AppStart.waitFor(R.id.button).performClick();
        AppStart.waitFor(R.id.button_accept).performClick();
        AppStart.waitFor(R.id.bt_validation).performClick();
        AppStart.tap("Avis dermatologique");
        AppStart.waitFor(R.id.bt_validation).performClick();
        AppStart.tap("Durand Sophie");
        AppStart.tap("Dermatologues CHU Sud");
        ProSteps.tapToolbarButton("btnUser");
        View selection = AppStart.waitFor(ODSSelectionView.class);
        for (int i = 0; i < 50 && AppStart.findText(selection, "Durand Sophie") == null; i++) {
            AppStart.idle(20);
        }
        assertNotNull(AppStart.findText(selection, "Dermatologues CHU Sud"));
        assertNotNull(AppStart.findText(selection, "Durand Sophie"));
        selection.findViewById(R.id.button_validation).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_creation_success));
        kept = StandInCalls.get("worklist?covotemFilterNomRecherche=bernard");
        assertTrue(kept, kept.contains("\"lastname\":\"BERNARD\",\"birthname\":\"BERNARD\",\"firstname\":\"Louise\""));
        assertTrue(kept, kept.contains("\"Dermatologues CHU Sud\""));
        AppStart.waitFor(TlmRecordContentListView.class);
        ProSteps.back();
        AppStart.waitFor(TLMWorklistView.class);
        assertNull(AppStart.findText(AppStart.screen(), AppStart.screen().getResources().getString(R.string.error_please_try_later)));
        AppStart.waitForText("Bernard (Bernard) Louise");

        ProSteps.back();
        AppStart.tap("Télécardiologie");
        AppStart.waitFor(TLMWorklistView.class);
        AppStart.waitFor(R.id.mainFab).performClick();
        ProSteps.later();
        ProSteps.fill("Bern");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Bernard Louise 21/06/1952");
        AppStart.waitFor(R.id.button).performClick();
        AppStart.waitFor(R.id.button_accept).performClick();
        AppStart.waitFor(R.id.bt_validation).performClick();
        AppStart.tap("Suivi de plaie Hôpital Nord");
        AppStart.tap("Suivi de plaie");
        AppStart.waitFor(R.id.bt_validation).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_creation_success));
        kept = StandInCalls.get("worklist?covotemFilterNomRecherche=bernard");
        assertTrue(kept, kept.contains("\"typeDemandeId\":\"2\",\"idWorkflow\":1,\"idEtapeWorkflow\":\"S1\",\"recordType\":\"OFFRE\"") && kept.contains("\"offers\":[\"OF2\"]"));
    }
}
