package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Close my health record from the profile (setting closeHealthCase). */
@RunWith(RobolectricTestRunner.class)
public class CaseClosingTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The confirmation switch, a justification, validate: the confirmation dialog; accepted, the record is closed with the
     * first cause of the backend's list and the user signed out (back to the onboarding, then the login).
     */
    @Test
    public void aConfirmedClosingSendsTheCauseAndSignsOut() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("closeHealthCase");
        AppStart.waitFor(CaseClosingFormView.class);
        // The switch off, no justification can be typed and validate stays off.
        assertFalse(AppStart.screen().findViewById(R.id.et_justify_closing).isShown());
        assertFalse(AppStart.screen().findViewById(R.id.btn_validate_case_closing_form).isEnabled());
        AppStart.waitFor(R.id.switch_case_closing_form_confirmation).performClick();
        ((EditText) AppStart.waitFor(R.id.et_justify_closing)).setText("Je déménage");
        AppStart.waitFor(R.id.btn_validate_case_closing_form).performClick();
        AlertDialog confirmation = AppStart.waitForDialog();
        String accept = confirmation.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
        assertTrue(accept, ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString().contains("\"" + accept + "\""));
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.waitFor(R.id.btn_connexion);
        String sent = StandInCalls.get("intervenants/record/changeStatus");
        assertTrue(sent, sent.contains("\"idPatient\":\"1001\"") && sent.contains("\"status\":\"D\"")
                && sent.contains("\"motif\":\"Je déménage\"") && sent.contains("\"cause\":\"DEMENAGEMENT\""));
    }
}
