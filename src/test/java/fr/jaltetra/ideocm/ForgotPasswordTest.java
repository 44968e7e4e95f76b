package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: the login screen's "forgot password" link asks the backend for a password-reset mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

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

    private static void send(View input, String login, String mail) {
        ((EditText) input.findViewById(R.id.et_identifiant)).setText(login);
        ((EditText) input.findViewById(R.id.et_email)).setText(mail);
        input.findViewById(R.id.btn_reset).performClick();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
