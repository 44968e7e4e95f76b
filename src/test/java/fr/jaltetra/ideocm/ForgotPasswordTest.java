package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login screen's "forgot password" link asks the backend for a password-reset mail, whose link sets the new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A mail that is not the account's is refused with the error; the account's own gets the "mail sent" state. */
    @Test
    public void forgotPasswordSendsTheResetMail() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.waitFor(R.id.tv_passwordForgotten).performClick();
        View input = AppStart.waitFor(LoginInputView.class);

        send(input, "patient", "someone@example.org");
        TextView error = (TextView) AppStart.waitFor(R.id.tv_login_input_error_reset);
        assertEquals(text(R.string.text_request_reset_pasword_error), error.getText().toString());

        send(input, "patient", "patient@example.org");
        AppStart.waitFor(R.id.btn_login_input_retour_connexion);
        assertEquals(text(R.string.text_login_input_titre2),
                ((TextView) input.findViewById(R.id.tv_title_login_input)).getText().toString());
        assertFalse(input.findViewById(R.id.btn_reset).isShown());
        assertFalse(error.isShown());
    }

    /**
     * The link of the mail sets the new password: a link the backend never sent is refused with the error, the mail's
     * own gives the new password, with which the sign-in then goes on, while the old one is refused.
     */
    @Test
    public void theMailsLinkSetsTheNewPassword() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.waitFor(R.id.tv_passwordForgotten).performClick();
        send(AppStart.waitFor(LoginInputView.class), "patient", "patient@example.org");
        AppStart.waitFor(R.id.btn_login_input_retour_connexion);
        JsonArray mails = JsonParser.parseString(StandInCalls.get("+mails")).getAsJsonArray();
        String link = mails.get(mails.size() - 1).getAsJsonObject().get("link").getAsString();

        reset("ideocm://password-reset/not-a-sent-token", "new-password");
        TextView error = (TextView) AppStart.waitFor(R.id.tv_error_password);
        assertEquals(text(R.string.password_reset_failed), error.getText().toString());

        reset(link, "new-password");
        AppStart.waitFor(R.id.btn_connexion);
        AppStart.waitForText(text(R.string.reset_password));
        AppStart.signIn("patient", "patient-password");
        AppStart.waitFor(R.id.tv_error_connexion);
        AppStart.signIn("patient", "new-password");
        AppStart.waitFor(PINCodeSetupView.class);
    }

    /** Opens the link in the running app, as Android hands it on, and types the new password twice. */
    private static void reset(String link, String password) throws InterruptedException {
        AppStart.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        View screen = AppStart.waitFor(PasswordResetView.class);
        AppStart.waitForText(text(R.string.password_reset_title));
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirmation)).setText(password);
        screen.findViewById(R.id.btn_validate_choice_authentification).performClick();
        AppStart.idle(300);
    }

    private static void send(View input, String login, String mail) {
        ((EditText) input.findViewById(R.id.et_identifiant)).setText(login);
        ((EditText) input.findViewById(R.id.et_email)).setText(mail);
        input.findViewById(R.id.btn_reset).performClick();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
