package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.core.ui.views.SimpleTextRightIconView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerView;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient's requests (Plus, then Demandes), from the backend's requests collection (stubs/backend/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** The request that the backend holds for the patient is listed by its motive with its status and opens on its details, his birth date under the concerned person; a question asked there is sent and shows in its discussion. */
    @Test
    public void theBackendsRequestIsListedAndOpens() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Demandes");
        AppStart.waitForText("En cours");
        AppStart.tap("Renouvellement d'ordonnance");
        AppStart.waitFor(EDemandeDetailView.class);
        AppStart.waitForText("Mon ordonnance se termine le 15");
        AppStart.waitForText("Né(e) le 12/04/1960");
        ((EditText) AppStart.waitFor(R.id.editText_send_text)).setText("Faut-il une prise de sang ?");
        AppStart.waitFor(R.id.imageView_send_icon).performClick();
        assertFalse(AppStart.waitForText("Faut-il une prise de sang ?") instanceof EditText);
    }

    /**
     * The professional's app: Paul's case, Plus, Demandes lists his request with its status under the fast filters, and
     * the status counters by their words; she assigns it to herself; "Plus de filtres" adds "Assignées à moi", which keeps it
     * once the requests are fetched again, then "À répondre" in its place, which keeps it (its question waits); "Terminées"
     * keeps none of it.
     */
    @Test
    public void theProfessionalFiltersThePatientsRequests() throws Exception {
        ProSteps.launch();
        AppStart.tap("Inclus");
        ProSteps.openTab("Plus");
        AppStart.tap("Demandes");
        AppStart.waitForText("Demande de rendez-vous");
        AppStart.waitForText("En cours");
        assertNull(AppStart.findText(AppStart.screen(), "IN_PROGRESS"));
        AppStart.tap("Demande de rendez-vous");
        AppStart.waitFor(R.id.textRightIcon_assigned_to).performClick();
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("PRO");
        search.findViewById(R.id.btn_validateSearch).performClick();
        CoordinationSteps.tapSettled("Pro Paula");
        AppStart.waitForText("Pro Paula");
        ProSteps.later(); // the request updated
        ProSteps.back();
        AppStart.tap("Plus de filtres");
        AppStart.tap("Assignées à moi");
        AppStart.tap("Valider");
        ProSteps.later(); // the requests fetched again
        assertNull(AppStart.find(AppStart.screen(), fr.jaltetra.ideocm.dashboard_customizer.ribs.DashboardCustomizerView.class));
        AppStart.tap("Assignées à moi");
        AppStart.waitForText("Demande de rendez-vous");
        ProSteps.back();
        AppStart.tap("Plus de filtres");
        AppStart.tap("Assignées à moi"); // back among the filters available: the phone shows three
        AppStart.tap("À répondre");
        AppStart.tap("Valider");
        AppStart.tap("À répondre");
        AppStart.waitForText("Demande de rendez-vous");
        ProSteps.back();
        AppStart.tap("Terminées");
        AppStart.waitFor(R.id.tv_list_empty_edemande_filter);
        assertNull(AppStart.findText(AppStart.screen(), "Demande de rendez-vous"));
    }

    /** The professional's app: Paul's question answered, an attachment added then deleted, the request ended with its final answer; the backend keeps each, and the request shows ended with that answer. */
    @Test
    public void theProfessionalAnswersAndEndsTheRequest() throws Exception {
        HostSteps.installFilesApp();
        ProSteps.launch();
        AppStart.tap("Inclus");
        ProSteps.openTab("Plus");
        AppStart.tap("Demandes");
        AppStart.tap("Demande de rendez-vous");
        AppStart.waitFor(EDemandeDetailView.class);
        AppStart.tap("Répondre");
        View answer = AppStart.waitFor(EDemandeAnswerView.class);
        ((EditText) answer.findViewById(R.id.editText_send_text)).setText("Oui, venez à 9 h");
        answer.findViewById(R.id.imageView_send_icon).performClick();
        View detail = AppStart.waitFor(EDemandeDetailView.class);
        for (int i = 0; i < 500 && AppStart.findText(detail, "Oui, venez à 9 h") == null; i++) {
            AppStart.idle(20); // the answer shown under the question
        }
        assertNull(AppStart.findText(detail, "Répondre"));
        assertTrue(StandInCalls.get("+demandes").contains("\"message\":\"Oui, venez à 9 h\""));

        AppStart.waitFor(R.id.button_add_attachment).performClick();
        HostSteps.tapSheetRow("Ajouter un document");
        HostSteps.pick("analyse.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        View file = AppStart.waitForText("analyse.pdf");
        assertTrue(StandInCalls.get("+demandes").contains("\"fileName\":\"analyse.pdf\""));
        while (!(file instanceof SimpleTextRightIconView)) {
            file = (View) file.getParent();
        }
        ((SimpleTextRightIconView) file).getIconImageView().performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 500 && AppStart.findText(AppStart.screen(), "analyse.pdf") != null; i++) {
            AppStart.idle(20); // the list shown again without the file
        }
        assertFalse(StandInCalls.get("+demandes").contains("analyse.pdf"));

        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Terminer la demande");
        View end = AppStart.waitFor(EDemandeFinalAnswerView.class);
        ((EditText) end.findViewById(R.id.editText_comment)).setText("Rendez-vous fixé au 20 décembre");
        end.findViewById(R.id.button_validate).performClick();
        assertEquals("Rendez-vous fixé au 20 décembre", ((TextView) AppStart.waitFor(R.id.textView_final_answer_content)).getText().toString());
        AppStart.waitForText("Terminée");
        String kept = StandInCalls.get("+demandes");
        assertTrue(kept, kept.contains("\"etat\":\"FINISHED\"") && kept.contains("\"response\":\"Rendez-vous fixé au 20 décembre\""));
    }
}
