package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListView;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A document added to the record, from the documents' add sheet (its actions: the config's listActions). */
@RunWith(RobolectricTestRunner.class)
public class DocumentAddTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * A text file is refused (not a type the record takes); a PDF, given a type and the level "Restreint", is uploaded
     * with that level and listed in its folder with today's date. Straight after, its tile menu adds an appendix to it,
     * which its appendixes list; opened again, its paper clip lists its own appendixes.
     */
    @Test
    public void aPickedFileIsUploadedWithItsTypeAndListed() throws Exception {
        AppStart.launch();
        HostSteps.installFilesApp();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Documents");
        AppStart.waitForText("Comptes rendus");
        addFile("notes.txt", "text/plain");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.error_type_file_message, "text/plain"));
        addFile("bilan.pdf", "application/pdf");
        AppStart.waitForText("Restreint").performClick();
        send();
        AppStart.waitFor(EDocsListView.class);
        AppStart.waitForText("bilan");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.edocs_list_create_text)
                + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        String kept = Conversations.post("documents/documents", "{}");
        assertTrue(kept, kept.contains("\"title\":\"bilan\"") && kept.contains("\"code\":\"11488-4\"")
                && kept.contains("\"confidentiality\":{\"code\":\"R\"}"));

        View tile = AppStart.waitForText("bilan");
        while (tile.findViewById(R.id.bt_document_information) == null) {
            tile = (View) tile.getParent();
        }
        tile.findViewById(R.id.bt_document_information).performClick();
        HostSteps.tapSheetRow("Ajouter une annexe");
        HostSteps.tapSheetRow("Ajouter un document");
        HostSteps.pick("annexe.pdf", "application/pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        send();
        AppStart.waitForText("Annexe : bilan");
        AppStart.waitForText("annexe");

        ProSteps.back();
        AppStart.tap("bilan");
        AppStart.waitFor(EDocsDetailView.class);
        AppStart.idle(1000);
        ProSteps.tapToolbarButton("btnPaperClip");
        AppStart.waitForText("Annexe : bilan");
        AppStart.waitForText("annexe");
    }

    /** A PDF picked in the files app, given the type "Compte rendu de consultation", and sent. */
    static void addPdf(String name) throws Exception {
        addFile(name, "application/pdf");
        send();
    }

    /** The type "Compte rendu de consultation" chosen, and the document sent. */
    private static void send() throws Exception {
        Spinner type = (Spinner) AppStart.waitFor(R.id.spinner_type_document);
        for (int i = 0; i < type.getCount(); i++) {
            if ("Compte rendu de consultation".equals(type.getItemAtPosition(i))) {
                type.setSelection(i);
            }
        }
        AppStart.waitFor(R.id.validation_add_document).performClick();
    }

    /** The add button, the sheet's "add a document" row, and the file picked in the files app. */
    private static void addFile(String name, String type) throws Exception {
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        HostSteps.tapSheetRow("Ajouter un document");
        HostSteps.pick(name, type, "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
    }
}
