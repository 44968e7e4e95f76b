package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.jaltetra.product.mrd.admin.model.config.imf.Language;
import fr.jaltetra.ideocm.core.managers.ConfigManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in with login and password against the backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A wrong password shows the inline error and keeps the login screen; the right one fetches the user's identity and opens the PIN setup of a first sign-in. */
    @Test
    public void wrongPasswordShowsTheErrorThenTheRightOneOpensThePinSetup() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        String help = ConfigManager.Companion.getConfig().getFeatures().getConnection().getSecondaryBlockHangsContents();
        assertNotEquals(Language.Translation.connectionSecondaryBlockHangsContents.getDefaultValue(), help);
        AppStart.waitForText(help);
        assertFalse(AppStart.screen().findViewById(R.id.tv_error_connexion).isShown());
        AppStart.signIn("patient", "wrong-password");
        AppStart.waitFor(R.id.tv_error_connexion);
        AppStart.signIn("patient", "patient-password");
        AppStart.idle(3000);
        AppStart.waitFor(fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView.class);
    }

    /** With the code by mail on, a wrong one-time code shows the code's own error and keeps the code screen; the right one opens the PIN setup. */
    @Test
    public void wrongCodeShowsItsErrorThenTheRightOneOpensThePinSetup() throws Exception {
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        assertEquals(200, HttpCalls.send("PUT", HttpCalls.BACKEND + "connexion/authMode", "{\"authModes\": [\"mailOttFort\"]}"));
        AppStart.launch();
        AppStart.toLogin();
        AppStart.idle(1000);
        AppStart.signIn("patient", "patient-password");
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("000000");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();
        assertEquals("Code incorrect. Veuillez réessayer.", ((TextView) AppStart.waitFor(R.id.tv_otp_input_error_code)).getText().toString());
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("123456");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();
        AppStart.waitFor(fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView.class);
    }
}
