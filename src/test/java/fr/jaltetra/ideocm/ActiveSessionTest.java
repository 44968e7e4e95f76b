package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeView;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.core.managers.ConfigManager;
import fr.jaltetra.ideocm.root.managers.RootManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** At the next start, a saved session unlocks with the PIN, or the user changes account. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * A sign-in with the mail code keeps a long-term token; at the next start a wrong PIN shows its error, the right one
     * opens the home; at the start after, "change user" wipes the session and brings back the login.
     */
    @Test
    public void theNextStartUnlocksWithThePinOrChangesUser() throws Exception {
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        // The one-time code by mail is on for this run: its sign-in keeps a long-term token.
        assertEquals(200, HttpCalls.send("PUT", HttpCalls.BACKEND + "connexion/authMode", "{\"authModes\": [\"mailOttFort\"]}"));
        AppStart.launch();
        AppStart.toLogin();
        // The user takes a moment to type: the auth modes have come back by then.
        AppStart.idle(1000);
        AppStart.signIn("patient", "patient-password");
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("123456");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();
        ((EditText) AppStart.waitFor(R.id.pin_view)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.waitFor(R.id.bottom_navigation);

        restart();
        // The first sign-in wiped what the fresh install had stored (a new user's data), the slides' flag too.
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.waitFor(InputPINCodeView.class);
        assertFalse(AppStart.screen().findViewById(R.id.tv_error_pincode_connexion).isShown());
        ((EditText) AppStart.waitFor(R.id.pin_view_choice_authentification)).setText("9999");
        assertEquals("Code PIN incorrect", ((TextView) AppStart.waitFor(R.id.tv_error_pincode_connexion)).getText().toString());
        ((EditText) AppStart.waitFor(R.id.pin_view_choice_authentification)).setText(AppStart.PIN);
        AppStart.waitFor(R.id.bottom_navigation);

        restart();
        AppStart.waitFor(R.id.tv_change_user_input_pin_code).performClick();
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.waitFor(R.id.btn_connexion);
        assertNull(KeychainHelper.Companion.getStringValue(RuntimeEnvironment.getApplication(), "long_term_token"));
    }

    /**
     * The app is opened again after its process ended: what it held in memory is gone (the keychain's store is read
     * again from its file, the session flag and the config start at their initial values), then MainActivity starts
     * from the launcher.
     */
    private static void restart() throws Exception {
        AppStart.controller.pause().stop().destroy();
        FreshProcess.start();
        RootManager.Companion.setConnected(false);
        ConfigManager.Companion.setConfig(new Config());
        AppStart.controller = Robolectric.buildActivity(MainActivity.class).setup();
    }
}
