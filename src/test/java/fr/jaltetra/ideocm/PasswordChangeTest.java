package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.passwordChange.PasswordChangeView;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: change my password from the profile. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** The backend's policy is shown; a wrong current password gets the backend's refusal; the right one changes it and goes back to the profile. */
    @Test
    public void policyShowsThenTheBackendAcceptsTheRightCurrentPassword() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openPasswordChange");
        AppStart.waitFor(PasswordChangeView.class);
        AppStart.idle(500);
        assertTrue(((TextView) AppStart.waitFor(R.id.tv_passwordPolicy)).getText().toString().contains("8"));
        change("not-my-password", "new-password-1");
        assertTrue(((TextView) AppStart.waitFor(R.id.tv_error_password_change)).getText().length() > 0);
        AppStart.waitFor(PasswordChangeView.class);
        change("patient-password", "new-password-1");
        AppStart.waitFor(UserProfilView.class);
        assertEquals("new-password-1", KeychainHelper.Companion.getStringValue(RuntimeEnvironment.getApplication(), "user_password"));
    }

    private static void change(String current, String chosen) throws InterruptedException {
        ((EditText) AppStart.waitFor(R.id.et_old_password_change)).setText(current);
        ((EditText) AppStart.waitFor(R.id.et_password_change)).setText(chosen);
        ((EditText) AppStart.waitFor(R.id.et_confirmation_change)).setText(chosen);
        AppStart.waitFor(R.id.btn_validate_new_password_change).performClick();
        AppStart.idle(500);
    }
}
