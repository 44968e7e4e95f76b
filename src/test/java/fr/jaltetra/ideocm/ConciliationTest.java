package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationView;
import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After signing in with a contact identity, link my existing health record to my account (conciliation). */
@RunWith(RobolectricTestRunner.class)
public class ConciliationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Accepted, with the organisation's mandatory consent: validating before accepting it does nothing; accepted, the
     * user info is switched to the record's id, the record is created with the consent, and the home shows the record's data.
     */
    @Test
    public void acceptedCreatesTheRecordAndSwitchesTheUser() throws Exception {
        signInWithAContactIdentity();
        AppStart.waitFor(R.id.cb_dialogCheckBox).performClick();
        AppStart.waitFor(R.id.btn_next).performClick();
        AppStart.waitForText("Partage de mon dossier de santé");
        AppStart.waitFor(R.id.button_validate_consent).performClick();
        AppStart.idle(500);
        AppStart.waitFor(ConsentConciliationView.class);
        AppStart.waitFor(R.id.button_accept).performClick();
        AppStart.waitFor(R.id.button_validate_consent).performClick();
        AppStart.waitFor(R.id.bottom_navigation);
        AppStart.waitForText("Suivi du traitement");
        assertEquals("{\"mainIdNatToSwitch\":\"1001\"}", StandInCalls.get("userinfo/modifyUserInfo"));
        assertEquals("{\"patientId\":\"1001\",\"organizationId\":\"ORG-1\",\"consents\":[{\"consentId\":\"CONS-1\",\"value\":true}]}",
                StandInCalls.get("coordination/createRecordByPatient"));
    }

    /** A fresh install, signed in with the contact account of users.json, a PIN: the conciliation proposal shows. */
    static void signInWithAContactIdentity() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("contact", "contact-password");
        AppStart.waitFor(PINCodeSetupView.class);
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.waitFor(RequestConciliationView.class);
        AppStart.waitForText(AppStart.screen().getResources().getString(R.string.conciliation_request_title));
        AppStart.waitForText("Un dossier de santé à votre nom existe déjà. Voulez-vous le lier à votre compte ?");
    }
}
