package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Include a patient in a care pathway, from the patient's record. */
@RunWith(RobolectricTestRunner.class)
public class InclusionTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** Marie, already in "Insuffisance cardiaque", is offered the other pathways; "Diabète", confirmed, includes her: the result shows and her worklist entry holds the new case, whose record opens. */
    @Test
    public void includeThePatientInAPathway() throws Exception {
        ProSteps.launch();
        AppStart.tap(WorklistTest.MARIE);
        ProSteps.openTab("Plus");
        AppStart.tap("Inclure");
        AppStart.waitForText("Suivi à domicile");
        AppStart.tap("Diabète");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(InclusionResultView.class);
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.inclusion_text_success, WorklistTest.MARIE));
        String worklist = Conversations.get("coordination/patients?nameFilter=mart");
        assertTrue(worklist, worklist.contains("\"typeLabel\":\"Diabète\",\"state\":\"INCLUS\""));
        // Done: the new case's record opens, with the pathway's tabs.
        AppStart.waitFor(R.id.btn_finishInclusion).performClick();
        AppStart.waitFor(EDocsCategoriesView.class);
        assertEquals(java.util.Arrays.asList("Documents", "Équipe", "Notes", "Plus"), ProSteps.tabs());
    }
}
