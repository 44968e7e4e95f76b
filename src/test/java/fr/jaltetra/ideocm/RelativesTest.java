package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import com.google.android.material.textfield.TextInputLayout;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsView;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A patient's relatives, as the professional. */
@RunWith(RobolectricTestRunner.class)
public class RelativesTest {

    @Before
    public void fresh() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        ProSteps.stop();
    }

    /** Marie's relatives: "Lefebvre Anne" found nowhere is created as a contact (a mail typed without its domain is refused first), to be called by phone; she shows in the list, her card opens, then she is deleted; Louise BERNARD, picked by identity, is listed. */
    @Test
    public void addARelativeWithContactDetailsOpenThenDelete() throws Exception {
        ProSteps.launch();
        AppStart.tap(WorklistTest.MARIE);
        ProSteps.openTab("Proches");
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.patient_relatives_list_no_results));
        CaseSteps.click(R.id.fab_add_subject_root);
        ProSteps.fill("Lefebvre", "Anne");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        CaseSteps.click(R.id.button_redirection);
        CaseSteps.click(R.id.fab_add_subject_root);
        ProSteps.fill("Lefebvre", "Anne");
        // The first field, sent as the last name, is labelled so.
        View label = CaseSteps.type(R.id.editText_form_text_field, 0, "Lefebvre");
        while (!(label instanceof TextInputLayout)) label = (View) label.getParent();
        assertTrue(String.valueOf(((TextInputLayout) label).getHint()).startsWith("Nom"));
        CaseSteps.type(R.id.editText_form_number_field, 1, "0612345678");
        String mailError = AppStart.screen().getResources().getString(R.string.contact_phm_mail_error);
        assertEquals(mailError, String.valueOf(CaseSteps.type(R.id.editText_form_text_field, 2, "anne.lefebvre@").getError()));
        assertFalse(AppStart.waitFor(R.id.button_validate_phm_create).isEnabled());
        CaseSteps.type(R.id.editText_form_text_field, 2, "anne.lefebvre@example.org");
        CaseSteps.click(R.id.button_validate_phm_create);
        CaseSteps.click(R.id.button_select_phm_record);
        AppStart.tap("Moyen de contact préféré");
        DocsSteps.tapListItem("Téléphone");
        AppStart.tap("Valider");
        CaseSteps.click(R.id.button_validate_relative_create);
        AppStart.tap("Lefebvre Anne");
        AppStart.waitFor(PatientRelativesDetailsView.class);
        AppStart.waitForText("0612345678");
        AppStart.waitForText("anne.lefebvre@example.org");
        AppStart.waitForText("Téléphone");
        assertTrue(StandInCalls.get("+entourage").contains("\"preferenceContact\":\"TEL\",\"typeEntourage\":\"HORS_ANNUAIRE\""));

        ProSteps.tapToolbarButton("btnMenu");
        HostSteps.tapSheetRow("Supprimer");
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.patient_relatives_list_no_results));
        assertEquals("[]", StandInCalls.get("+entourage"));

        // Louise, picked by identity, is kept under Marie's federating key and listed by her worklist id.
        CaseSteps.click(R.id.fab_add_subject_root);
        ProSteps.fill("Bern");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        AppStart.tap("Bernard Louise 21/06/1952");
        AppStart.waitFor(R.id.button).performClick();
        CaseSteps.click(R.id.button_validate_relative_create);
        AppStart.waitFor(PatientRelativesListView.class);
        AppStart.waitForText("Bernard Louise 21/06/1952");
    }

    /** A birth date typed by hand in the new contact's form is sent with her. */
    @Test
    public void aTypedBirthDateIsSent() throws Exception {
        ProSteps.launch();
        AppStart.tap(WorklistTest.MARIE);
        ProSteps.openTab("Proches");
        CaseSteps.click(R.id.fab_add_subject_root);
        ProSteps.fill("Lefebvre", "Anne");
        AppStart.waitFor(R.id.btn_next_page).performClick();
        CaseSteps.click(R.id.button_redirection);
        CaseSteps.click(R.id.fab_add_subject_root);
        ProSteps.fill("Lefebvre", "Anne");
        CaseSteps.type(R.id.editText_date_and_time, 0, "21/06/1952");
        CaseSteps.click(R.id.button_validate_phm_create);
        AppStart.waitFor(R.id.button_select_phm_record);
        String contacts = StandInCalls.get("+contacts");
        assertTrue(contacts, contacts.contains("\"year\":1952,\"month\":6,\"day\":21"));
    }
}
