package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchView;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchView;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailView;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new request, from the requests list (Plus, then Demandes). */
@RunWith(RobolectricTestRunner.class)
public class RequestCreationTest {

    /**
     * Runs before each test, so each one starts from FreshProcess.start and not from whatever the
     * previous test left behind.
     */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    /**
     * Runs after each test, whichever app that test launched.
     */
    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** a motive and a comment make a new request, which the backend keeps and the app opens. */
    @Test
    public void aMotiveAndACommentCreateARequest() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Plus");
        AppStart.tap("Demandes");
        // The floating add button opens the creation form, and the motive row opens its choice
        // list.
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        AppStart.waitFor(R.id.textRightIcon_motive).performClick();
        DocsSteps.tapListItem("Renouvellement d'ordonnance");
        // The picker's confirm button is found by its string resource text, so the step follows
        // any change to that label's wording.
        AppStart.tap(AppStart.screen().getResources().getString(R.string.edemande_creation_choice_picker_button));
        ((EditText) AppStart.waitFor(R.id.editText_comment)).setText("Mon traitement se termine");
        attach("ordonnance.pdf");
        AppStart.waitFor(R.id.button_validate).performClick();
        View detail = AppStart.waitFor(EDemandeDetailView.class);
        AppStart.waitForText("Mon traitement se termine");
        // The loop gives up after 500 idles of 20 ms, about 10,000 ms, and the assertion below
        // then fails.
        for (int i = 0; i < 500 && AppStart.findText(detail, "ordonnance.pdf") == null; i++) {
            AppStart.idle(20); // the attachment kept, with its id, listed on the request
        }
        assertTrue(AppStart.findText(detail, "ordonnance.pdf") != null);
    }

    /** The professional's app: Paul's case, a request for Paul (found by the identity search, sent as a patient), assigned to a professional, with an attachment. */
    @Test
    public void theProfessionalCreatesARequestForPaul() throws Exception {
        ProSteps.launch();
        AppStart.tap("Inclus");
        ProSteps.openTab("Plus");
        AppStart.tap("Demandes");
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        DocsSteps.tapListItem("Demande de rendez-vous");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.edemande_creation_choice_picker_button));
        AppStart.waitFor(R.id.textRightIcon_concerned_person).performClick();
        HostSteps.tapSheetRow("Rechercher un patient");
        AppStart.waitFor(IdentitySearchView.class);
        ProSteps.later();
        ProSteps.fill("Pati");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Patient Paul 12/04/1960");
        AppStart.waitFor(R.id.button).performClick();
        // The concerned-person card's main line must start with "Patient" and name Paul, showing
        // that the search result was carried back onto the form.
        String concerned = ((TextView) AppStart.waitFor(R.id.personCard_concerned).findViewById(R.id.textView_main_info)).getText().toString();
        assertTrue(concerned, concerned.startsWith("Patient") && concerned.contains("Paul"));
        AppStart.waitFor(R.id.textRightIcon_assigned_to).performClick();
        View search = AppStart.waitFor(ODSSearchView.class);
        ((EditText) search.findViewById(R.id.editText_form_text_field)).setText("Martin");
        search.findViewById(R.id.btn_validateSearch).performClick();
        CoordinationSteps.tapSettled("Martin Pierre");
        // Waiting for the assigned card makes sure the assignee is set before the motive is
        // picked.
        AppStart.waitFor(R.id.personCard_assigned);
        AppStart.waitFor(R.id.textRightIcon_motive).performClick();
        DocsSteps.tapListItem("Renouvellement d'ordonnance");
        AppStart.tap(AppStart.screen().getResources().getString(R.string.edemande_creation_choice_picker_button));
        ((EditText) AppStart.waitFor(R.id.editText_comment)).setText("Rendez-vous de contrôle");
        attach("analyse.pdf");
        AppStart.waitFor(R.id.button_validate).performClick();
        AppStart.waitFor(EDemandeDetailView.class);
        String kept = StandInCalls.get("+demandes");
        assertTrue(kept, kept.contains("\"pourQui\":{\"domaine\":\"local.domain\",\"id\":\"1001\",\"type\":\"FED\"")
                && kept.contains("\"executant\":{\"id\":\"PRO0002\"") && kept.contains("\"fileName\":\"analyse.pdf\""));
    }

    /** Attaches a document of that name from the phone's files app. */
    private static void attach(String name) throws Exception {
        // The files app is installed before the add button is tapped, so the sheet's "Ajouter un
        // document" row has somewhere to pick from.
        HostSteps.installFilesApp();
        AppStart.waitFor(R.id.button_add_attachment).performClick();
        HostSteps.tapSheetRow("Ajouter un document");
        // The picked file is 15 ASCII bytes, just a PDF header line and an end marker, served
        // under the given name and the PDF type.
        HostSteps.pick(name, "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        // Waiting for the name on the form keeps validation from running before the attachment is
        // listed.
        AppStart.waitForText(name);
    }
}
