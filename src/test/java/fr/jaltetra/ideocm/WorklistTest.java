package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary.ConstantsDataSummaryView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListView;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListView;
import fr.jaltetra.ideocm.worklist.ribs.WorkListView;
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The professional finds a patient in the worklist and moves through the record. */
@RunWith(RobolectricTestRunner.class)
public class WorklistTest {

    static final String MARIE = "Durand (N.ut : MARTIN) Marie 03/11/1948";
    static final String PAUL = "Patient (N.ut : PATIENT) Paul 12/04/1960";

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** Paul's case "Suivi à domicile" opens his measures (his weight, which opens its data), then his relatives, without an error; "mart" finds Marie only; her record opens on its documents and moves to its messages, then to her relatives with the record's tab bar kept and their own toolbar; back, the search is kept in the history; the pathway "Insuffisance cardiaque" keeps Marie only; the coordination-folder filter drops the cases from the list. */
    @Test
    public void searchAPatientOpenTheRecordThenFilter() throws Exception {
        ProSteps.launch();
        AppStart.waitForText(PAUL);
        AppStart.tap("Suivi à domicile");
        ProSteps.openTab("Plus");
        AppStart.tap("Mesures");
        AppStart.tap("Poids");
        AppStart.waitFor(ConstantsDataSummaryView.class);
        ProSteps.back();
        ProSteps.openTab("Plus");
        AppStart.tap("Proches");
        AppStart.waitFor(PatientRelativesListView.class);
        assertNull(AppStart.findText(AppStart.screen(), AppStart.screen().getResources().getString(R.string.operation_error)));
        ProSteps.back();
        AppStart.waitFor(WorkListView.class);
        ProSteps.tapToolbarButton("btnSearch");
        ProSteps.search("mart");
        AppStart.waitForText(MARIE);
        assertNull(AppStart.findText(AppStart.screen(), PAUL));
        AppStart.tap(MARIE);
        AppStart.waitFor(EDocsCategoriesView.class);
        AppStart.waitForText("   " + MARIE);
        ProSteps.openTab("Messages");
        AppStart.waitFor(InstantMessagingListView.class);
        ProSteps.openTab("Proches");
        AppStart.waitFor(PatientRelativesListView.class);
        AppStart.waitFor(R.id.bottom_navigation_worklist);
        assertNotNull(AppStart.findText(AppStart.waitFor(R.id.toolbar), "Proches"));
        ProSteps.back();
        ProSteps.back();
        AppStart.waitFor(WorkListView.class);
        ProSteps.tapToolbarButton("btnSearch");
        AppStart.tap("mart");
        ProSteps.later();
        AppStart.waitForText(MARIE);
        ProSteps.back();
        AppStart.waitFor(R.id.worklist_section_filter).performClick();
        AppStart.waitFor(WorkListFilterView.class);
        ChoiceSteps.pick("Insuffisance cardiaque");
        AppStart.waitFor(R.id.btn_filter_worklist_filter).performClick();
        AppStart.waitForText(MARIE);
        assertNull(AppStart.findText(AppStart.screen(), PAUL));
        AppStart.waitFor(R.id.worklist_section_filter).performClick();
        AppStart.waitFor(WorkListFilterView.class);
        AppStart.waitFor(R.id.switch_worklist_filter).performClick();
        AppStart.waitFor(R.id.btn_filter_worklist_filter).performClick();
        AppStart.waitFor(WorkListView.class);
        AppStart.waitForText(PAUL);
        assertNull(AppStart.findText(AppStart.screen(), "Inclus"));
    }
}
