package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The professional creates a case file for a patient found in the identities. */
@RunWith(RobolectricTestRunner.class)
public class CaseFileCreationTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** Organisation "Maison de santé du port", "Bern" finds Louise BERNARD, her consent accepted: the record, its storage and account are created, and her record opens. */
    @Test
    public void createACaseFileForAFoundPatient() throws Exception {
        ProSteps.launch();
        CaseSteps.startCaseFileCreation("Maison de santé du port");
        ProSteps.fill("Bern");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Bernard Louise 21/06/1952");
        AppStart.tap("Sélectionner");
        AppStart.waitForText("Dossier de coordination");
        AppStart.tap("Accepter");
        AppStart.tap("Créer le dossier");
        AppStart.waitFor(CaseFileCreationStateView.class);
        AppStart.waitForText("Espace de stockage documentaire");
        AppStart.waitForText("Compte patient");
        String worklist = Conversations.get("coordination/patients?nameFilter=bern");
        assertTrue(worklist, worklist.contains("\"organizationId\":\"ORG-3\",\"consents\":[{\"consentId\":\"CONS-DOSSIER\""));
        AppStart.tap("Accéder au dossier");
        AppStart.waitFor(EDocsCategoriesView.class);
        AppStart.waitForText("   Bernard (N.ut : BERNARD) Louise");
        assertEquals("Documents", ProSteps.tabs().get(0));
    }
}
