package fr.jaltetra.ideocm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import com.jaltetra.product.mrd.admin.model.config.imf.Language;
import fr.jaltetra.ideocm.core.managers.ConfigManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J05: sign in with login and password against the backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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
}
