package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: activate a new account from the onboarding, with the enrollment calls. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivationTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The ID number of an account already active shows its error; the new one's ID number and activation code, a new
     * password (the confirmation mistyped first), the mail and the code sent there generate the account, which then
     * signs in with its code to the PIN setup.
     */
    @Test
    public void activatesANewAccountThenSignsIn() throws Exception {
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.button_presentation_next_slide).performClick();
        AppStart.tap("Activer mon compte");
        AppStart.waitFor(AccountActivationView.class);
        ((EditText) AppStart.waitFor(R.id.et_registration_number)).setText("1001");
        ((EditText) AppStart.waitFor(R.id.et_activation_code)).setText("ACT-2002");
        AppStart.waitFor(R.id.btn_activation).performClick();
        assertEquals("Ce compte est déjà activé.", ((TextView) AppStart.waitFor(R.id.tv_error_activation)).getText().toString());

        ((EditText) AppStart.waitFor(R.id.et_registration_number)).setText("PAT0002");
        ((EditText) AppStart.waitFor(R.id.et_activation_code)).setText("ACT-2002");
        AppStart.waitFor(R.id.btn_activation).performClick();
        ((EditText) AppStart.waitFor(R.id.et_password_1)).setText("nouveau2024");
        ((EditText) AppStart.waitFor(R.id.et_password_2)).setText("nouveau2042");
        AppStart.waitFor(R.id.btn_password_definition).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_definition_password_no_identical),
                ((TextView) AppStart.waitFor(R.id.tv_error_password_definition)).getText().toString());
        ((EditText) AppStart.waitFor(R.id.et_password_2)).setText("nouveau2024");
        AppStart.waitFor(R.id.btn_password_definition).performClick();

        AppStart.waitFor(R.id.rbtn_mail).performClick();
        ((EditText) AppStart.waitFor(R.id.et_mail_adress)).setText("anna@example.org");
        AppStart.waitFor(R.id.btn_send_code).performClick();
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("654321");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();

        AppStart.waitForText(RuntimeEnvironment.getApplication().getString(R.string.account_creation_succes));
        // The account's channel is the mail: its sign-in asks for the code sent there.
        AppStart.signIn("PAT0002", "nouveau2024");
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("654321");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();
        AppStart.waitFor(PINCodeSetupView.class);
    }
}
