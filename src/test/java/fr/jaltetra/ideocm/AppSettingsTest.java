package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsView;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change the app's settings from the profile. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The version line names the app; turning fast unlock on asks for a new PIN, which replaces the stored one; the settings come back. */
    @Test
    public void fastUnlockStoresTheNewPin() throws Exception {
        AppStart.launch();
        // toHome sets AppStart.PIN, "1234", so the final check on "5678" proves the stored PIN was
        // replaced.
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openAppSettings");
        // waitFor(int) only returns shown views, so waiting for the settings view first makes the
        // version read come from this screen.
        AppStart.waitFor(AppSettingsView.class);
        String version = ((TextView) AppStart.waitFor(R.id.name_version_app)).getText().toString();
        // The version text is the failure message, so a failing run shows what the line held.
        assertTrue(version, version.startsWith("Jaltetra : "));
        /*DEBUG*/ ((android.widget.ScrollView) AppStart.find(AppStart.screen(), android.widget.ScrollView.class)).fullScroll(android.view.View.FOCUS_DOWN); AppStart.idle(1000); android.view.View bar = AppStart.findText(AppStart.screen(), "Nouveau badge obtenu !"); while (bar != null && !bar.getClass().getName().contains("Snackbar")) bar = (android.view.View) bar.getParent(); if (bar != null) bar.setVisibility(android.view.View.GONE); Drawings.step("DEBUGVERSION");
        AppStart.waitFor(R.id.switch_fast_unlock_app).performClick();
        // The switch opens the PIN choice screen; waiting for it keeps the typing off the settings
        // screen.
        AppStart.waitFor(ChoiceAuthentificationView.class);
        ((EditText) AppStart.waitFor(R.id.pin_view_choice_authentification)).setText("5678");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();
        AppStart.waitFor(AppSettingsView.class);
        // Read only after the settings screen is back, once validation has finished.
        assertEquals("5678", KeychainHelper.Companion.getStringValue(RuntimeEnvironment.getApplication(), "pinCode"));
    }
}
