package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailView;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J23: the patient's documents, by class and type, from the backend's record (stubs/backend/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The class folder opens on its type folder, which lists the document; tapping it downloads its content and opens it. */
    @Test
    public void aTypeFolderListsItsDocumentWhichOpens() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        AppStart.openRubric("Documents");
        AppStart.tap("Comptes rendus");
        AppStart.tap("Compte rendu de consultation");
        AppStart.tap("Consultation de cardiologie");
        AppStart.waitFor(EDocsDetailView.class);
        byte[] content = EDocsDatabaseReaderManager.Companion.getDocumentById("doc-1").getContent();
        assertEquals("%PDF", new String(content, 0, 4, StandardCharsets.US_ASCII));
    }
}
