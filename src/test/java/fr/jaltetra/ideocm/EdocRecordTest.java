package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistView;
import fr.jaltetra.ideocm.edoc.ribs.edocAccessConditions.EdocAccessConditionsView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesView;
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A patient's record through the documents worklist: patient search, access in care mode, the record. */
@RunWith(RobolectricTestRunner.class)
public class EdocRecordTest {

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /**
     * "Mart" finds Marie; her identity record, then care access with a reason, opens her record on its documents tab; the
     * backend granted that access. Back, once leaving is confirmed: "Dossiers"; her row there opens the record again, and
     * back from its participants tab is "Dossiers" too. "Bern" finds Louise, her birth date in her result; her access screen
     * names her (a second access screen once kept the first one's state and no name); emergency access
     * opens her record titled with her name and birth date.
     */
    @Test
    public void searchThePatientAndOpenTheRecordInCareMode() throws Exception {
        ProSteps.launch();
        AppStart.openRubric("Dossiers");
        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        ProSteps.later();
        ProSteps.fill("Mart");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Martin Marie 03/11/1948");
        AppStart.waitFor(R.id.button).performClick();
        AppStart.waitFor(EdocAccessConditionsView.class);
        AppStart.waitFor(R.id.rb_pecEccess).performClick();
        ((EditText) AppStart.waitFor(R.id.et_accessReason)).setText("Suivi de la patiente");
        AppStart.waitFor(R.id.bt_accessRecordSelection).performClick();
        AppStart.waitFor(EDocsCategoriesView.class);
        AppStart.waitForText("Martin Marie 03/11/1948");
        AppStart.waitForText("Comptes rendus");
        AppStart.waitFor(R.id.bottom_navigation_worklist);
        String accesses = Conversations.get("+recordAccesses");
        assertTrue(accesses, accesses.contains("\"accessType\":\"SELF_AUTHORIZATION\"") && accesses.contains("Suivi de la patiente"));

        ProSteps.back();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(EdocWorklistView.class);
        AppStart.tap("Durand (N.ut : MARTIN) Marie 03/11/1948");
        ProSteps.openTab("Intervenants");
        AppStart.waitFor(ParticipantsListView.class);
        ProSteps.back();
        AppStart.waitFor(EdocWorklistView.class);

        AppStart.waitFor(R.id.fab_add_subject_root).performClick();
        ProSteps.later();
        ProSteps.fill("Bern");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Bernard Louise 21/06/1952");
        AppStart.waitFor(R.id.button).performClick();
        String name = ((TextView) AppStart.waitFor(R.id.tv_recordPatientName)).getText().toString();
        assertTrue(name, name.contains("Louise"));
        AppStart.waitFor(R.id.rb_emergencyAccess).performClick();
        ((EditText) AppStart.waitFor(R.id.et_accessReason)).setText("Chute à domicile");
        AppStart.waitFor(R.id.bt_accessRecordSelection).performClick();
        AppStart.waitFor(EDocsCategoriesView.class);
        AppStart.waitForText("Bernard Louise 21/06/1952");
    }
}
