/*
 * Signs the patient in, opens the profile and signs out through the toolbar's menu item,
 * confirming the dialog. The test then skips the onboarding, waits for the login button and checks
 * that the keychain no longer holds the pinCode value.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.Menu;
import androidx.appcompat.widget.Toolbar;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign out from the profile's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** Confirming the dialog wipes the stored session (the PIN) and brings back the onboarding, then the login screen. */
    @Test
    public void confirmingWipesTheSessionAndReturnsToLogin() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        Menu toolbar = ((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getMenu();
        assertTrue(toolbar.findItem(R.id.toolbarIcon7).isVisible());
        // Triggers the item through the menu by its id, as a tap would, without looking up its
        // view.
        toolbar.performIdentifierAction(R.id.toolbarIcon7, 0);
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.waitFor(R.id.btn_connexion);
        // Null here means the sign-out removed the PIN stored under pinCode.
        assertNull(KeychainHelper.Companion.getStringValue(RuntimeEnvironment.getApplication(), "pinCode"));
    }
}
