package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListView;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The telemedicine records list of a collaboration space. */
@RunWith(RobolectricTestRunner.class)
public class TlmRecordsTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * Emma Dubois's record, sent to an offer, is sent to another: the search "plaie" around the phone finds nothing in
     * Toulouse, and in Lille the offer "Suivi de plaie Hôpital Nord", which is chosen. The
     * "En cours" step filter keeps Bernard only; "mart" finds nothing there, the search's reset drops the filter and
     * finds Martin, whose record opens on its content; back, Bernard's record moves to "Terminé" and gets Dr Durand as
     * a recipient, which the backend keeps.
     */
    @Test
    public void filterSearchOpenMoveAndChangeRecipients() throws Throwable {
        TlmSteps.launch();
        AppStart.tap("Télédermatologie");
        AppStart.waitFor(TLMWorklistView.class);
        AppStart.waitForText("Petit Alice");
        TlmSteps.tapInRow("Dubois Emma", R.id.iv_top_right_image);
        HostSteps.tapSheetRow("Modifier l'offre");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.tlm_recipients_search_and_result_tab_search_title));
        ProSteps.fill("plaie");
        TlmSteps.locate(43.60, 1.44);
        AppStart.waitFor(R.id.btn_validateSearch).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_recipients_search_and_result_search_no_result));
        TlmSteps.locate(50.63, 3.06);
        AppStart.waitFor(R.id.btn_validateSearch).performClick();
        AppStart.tap("Suivi de plaie Hôpital Nord");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_modification_record_update, "Dubois Emma"));
        assertTrue(StandInCalls.get("record/recipients/D103").contains("\"OF2\""));
        AppStart.tap(AppStart.screen().getResources().getString(R.string.filter));
        AppStart.tap("En cours");
        AppStart.waitFor(R.id.btn_validate_selection).performClick();
        AppStart.waitForText("Télédermatologie (1)");
        assertNull(AppStart.findText(AppStart.screen(), "Petit Alice"));

        ProSteps.tapToolbarButton("btnSearch");
        ProSteps.search("mart");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_worklist_no_result));
        AppStart.waitFor(R.id.btn_reset).performClick();
        AppStart.tap("Martin Jeanne");
        AppStart.waitForText("Photo de la lésion");
        ProSteps.back();

        TlmSteps.tapInRow("Bernard Louis", R.id.iv_top_right_image);
        HostSteps.tapSheetRow("Changer d'étape");
        DocsSteps.tapListItem("Terminé");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.tlm_worklist_update_step_choicepicker_button_validate));
        AppStart.waitForText("Terminé");
        assertTrue(StandInCalls.get("worklist?covotemFilterListeIdEtape=S3").contains("\"D101\""));

        TlmSteps.tapInRow("Bernard Louis", R.id.iv_top_right_image);
        HostSteps.tapSheetRow("Modifier les destinataires");
        AppStart.tap("Durand Sophie");
        AppStart.waitFor(R.id.btn_validate_selection).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.tlm_record_modification_record_update, "Bernard Louis"));
        assertTrue(StandInCalls.get("record/recipients/D101").contains("\"sdurand\""));

        TlmSteps.tapInRow("Bernard Louis", R.id.iv_top_right_image);
        HostSteps.tapSheetRow("Modifier les destinataires");
        AppStart.waitFor(TlmRecordModificationRecipientsListView.class);
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        View validate = AppStart.waitFor(R.id.btn_validate_selection);
        View fab = AppStart.screen().findViewById(R.id.fab_add_subject_root);
        assertFalse("\"Valider\" under the add button", fab.isShown() && Rect.intersects(onScreen(validate), onScreen(fab)));
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
