package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import com.tiper.MaterialSpinner;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordView;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The creation step of the identity search: a search that finds nobody, then a new identity, from the case file creation. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCreationTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * "Zorro" finds nobody; the add button opens the creation form with the name searched; "Zed", a birth date, a sex and
     * an INS (NIR and key) given, validated: the new identity's record shows, its INS checked ("Identité validée"); back
     * to the search, "Zorr" with that birth date and sex finds it.
     */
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
        ProSteps.fill("Zorro", "Zed", "12/04/1960");
        List<MaterialSpinner> selects = new ArrayList<>();
        ProSteps.collect(AppStart.screen(), MaterialSpinner.class, selects);
        selects.get(0).getEditText().performClick();
        ChoiceSteps.pick("Masculin");
        CaseSteps.type(R.id.editText_form_text_field, 2, "1600475123456");
        CaseSteps.type(R.id.editText_form_text_field, 3, "21");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitFor(IdentityRecordView.class);
        AppStart.waitForText("ZORRO");
        AppStart.waitForText("Zed");
        AppStart.waitForText("Identité validée");
        String kept = StandInCalls.get("+identities");
        assertTrue(kept, kept.contains("\"nomPrincipal\":\"ZORRO\",\"prenomPrincipal\":\"Zed\""));
        assertTrue(kept, kept.contains("\"sexe\":\"M\",\"dateNaissance\":\"1960-04-12T00:00:00Z\""));
        assertTrue(kept, kept.contains("\"ins\":{\"numeroNir\":\"1600475123456\",\"cleNir\":\"21\",\"oidOrganismeAffectation\":\"1.2.250.1.213.1.4.8\"}"));
        ProSteps.back();
        ProSteps.back();
        AppStart.waitFor(IdentitySearchView.class);
        ProSteps.fill("Zorr", "", "12/04/1960");
        selects.clear();
        ProSteps.collect(AppStart.screen(), MaterialSpinner.class, selects);
        selects.get(0).getEditText().performClick();
        ChoiceSteps.pick("Masculin");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.waitForText("Zorro Zed 12/04/1960");
    }
}
