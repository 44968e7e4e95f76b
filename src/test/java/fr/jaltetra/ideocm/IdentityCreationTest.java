package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52's creation step: a search that finds nobody, then a new identity, from the case file creation. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCreationTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** "Zorro" finds nobody; the add button opens the creation form with the name searched; "Zed" typed, validated: the new identity's record shows. */
    @Test
    public void aSearchThatFindsNobodyThenACreation() throws Exception {
        ProSteps.launch();
        CaseSteps.startCaseFileCreation("Centre de coordination");
        ProSteps.fill("Zorro");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.identity_results_no_results));
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        AppStart.waitFor(IdentityCreationRibView.class);
        AppStart.waitForText("Zorro");
        ProSteps.fill("Zorro", "Zed");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitFor(IdentityRecordView.class);
        AppStart.waitForText("ZORRO");
        AppStart.waitForText("Zed");
        String kept = StandInCalls.get("+identities");
        assertTrue(kept, kept.contains("\"nomPrincipal\":\"ZORRO\",\"prenomPrincipal\":\"Zed\""));
    }
}
