package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationView;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient's documents, by class and type, from the backend's record (stubs/backend/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The class folder opens on its type folder, which lists the document; tapping it downloads its content and opens it,
     * sent by its author. Its information screen shows its headings and history; its confidentiality, changed, is the
     * backend's. A PDF then added is listed beside it (each once); opened, both are listed as recently opened; its author is
     * offered to delete it, and it is deleted. In list mode the folder lists the document (title and date), which opens, and
     * the tiles come back; the documents' search lists it for a word of its title, it opens, and the search is kept in the
     * history.
     */
    @Test
    public void aTypeFolderListsItsDocumentWhichOpens() throws Exception {
        AppStart.launch();
        HostSteps.installFilesApp();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Documents");
        AppStart.tap("Comptes rendus");
        AppStart.tap("Compte rendu de consultation");
        AppStart.tap("Consultation de cardiologie");
        AppStart.waitFor(EDocsDetailView.class);
        byte[] content = EDocsDatabaseReaderManager.Companion.getDocumentById("doc-1").getContent();
        assertEquals("%PDF", new String(content, 0, 4, StandardCharsets.US_ASCII));
        AppStart.waitForText(text(R.string.sent_by) + " Pro Paula " + text(R.string.the_transition) + " 01/12/2026");
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Informations du document");
        AppStart.waitFor(EDocsInformationView.class);
        AppStart.waitForText("Création du document");
        AppStart.waitForText(text(R.string.edocs_information_confidentiality));
        back();
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Modifier le niveau de confidentialité");
        AppStart.findText(AppStart.waitForDialog().getWindow().getDecorView(), "Restreint").performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(text(R.string.edocs_change_confidentiality));
        assertEquals("R", EDocsDatabaseReaderManager.Companion.getDocumentById("doc-1").getConfidentiality());
        back();
        DocumentAddTest.addPdf("bilan.pdf");
        AppStart.waitForText("bilan");
        assertEquals(2, ((ViewGroup) AppStart.waitFor(R.id.rv_edocs_list_vignette)).getChildCount());
        AppStart.tap("bilan");
        AppStart.waitFor(EDocsDetailView.class);
        back();
        back();
        AppStart.waitFor(EDocsCategoriesView.class);
        View newest = AppStart.waitForText("bilan");
        while (!(newest.getParent() instanceof RecyclerView)) {
            newest = (View) newest.getParent();
        }
        ((RecyclerView) newest.getParent()).scrollToPosition(1);
        AppStart.waitForText("Consultation de cardiologie");
        AppStart.tap("Compte rendu de consultation");
        AppStart.tap("bilan");
        AppStart.waitFor(EDocsDetailView.class);
        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Supprimer le document");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(text(R.string.edocs_dialog_delete_document_sucess));
        assertEquals(1, ((ViewGroup) AppStart.waitFor(R.id.rv_edocs_list_vignette)).getChildCount());

        // In list mode the folder lists its document, which opens; the tiles come back.
        ProSteps.tapToolbarButton("btnList");
        tapRow(waitForListed(R.id.rv_edocs_list_generic, "Consultation de cardiologie"));
        AppStart.waitFor(EDocsDetailView.class);
        back();
        waitForListed(R.id.rv_edocs_list_generic, "Créé le : 01/12/2026");
        ProSteps.tapToolbarButton("btnGrid");
        waitForListed(R.id.rv_edocs_list_vignette, "Consultation de cardiologie");

        // The documents' search lists the document, which opens; the search is then kept in the history.
        back();
        AppStart.waitFor(EDocsCategoriesView.class);
        ProSteps.tapToolbarButton("btnSearch");
        ProSteps.search("cardio");
        tapRow(waitForListed(R.id.rv_search_engine, "Consultation de cardiologie"));
        AppStart.waitFor(EDocsDetailView.class);
        back();
        ProSteps.search("");
        waitForListed(R.id.rv_search_engine, "cardio");
    }

    /** Waits (10 s at most) until the shown list of that id holds the text, and returns the text's view. */
    private static View waitForListed(int list, String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            View found = AppStart.findText(AppStart.screen().findViewById(list), text);
            if (found != null) {
                Drawings.step(text);
                return found;
            }
            AppStart.idle(20);
        }
        throw new AssertionError("\"" + text + "\" is not listed");
    }

    /** Taps the row that holds the view, a second after the last tap. */
    private static void tapRow(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        AppStart.idle(200);
    }

    private static String text(int id) {
        return AppStart.screen().getResources().getString(id);
    }

    /** The phone's back, a second after the last tap (the app ignores quicker ones). */
    private static void back() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.controller.get().onBackPressed();
    }
}
