package fr.jaltetra.ideocm;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.passwordChange.PasswordChangeView;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change my password from the profile, or when it has expired at sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * Once the profile has refreshed the user's information (a rubric visited meanwhile), the reset link shows (the
     * account's mail is known); the backend's policy is shown; a wrong current password gets the backend's refusal; the
     * right one changes it and goes back to the profile; after a sign-out the new password signs in.
     */
    @Test
    public void afterTheUsersInformationIsRefreshedTheChangeIsAcceptedAndTheNewPasswordSignsIn() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        AppStart.openRubric("Documents");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openPasswordChange");
        AppStart.waitFor(PasswordChangeView.class);
        AppStart.waitFor(R.id.tv_missing_code_password_change);
        AppStart.idle(500);
        assertTrue(((TextView) AppStart.waitFor(R.id.tv_passwordPolicy)).getText().toString().contains("8"));
        change("not-my-password", "Autre-mdp-2026");
        assertTrue(((TextView) AppStart.waitFor(R.id.tv_error_password_change)).getText().length() > 0);
        AppStart.waitFor(PasswordChangeView.class);
        change("patient-password", "Autre-mdp-2026");
        AppStart.waitFor(UserProfilView.class);
        ((Toolbar) AppStart.screen().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.toolbarIcon7, 0);
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.textView_presentation_skip).performClick();
        AppStart.signIn("patient", "Autre-mdp-2026");
        AppStart.waitFor(PINCodeSetupView.class);
    }

    /** An expired password opens the change at sign-in; once changed, the new password signs in. */
    @Test
    public void anExpiredPasswordIsChangedAtSignInThenTheNewOneSignsIn() throws Exception {
        AppStart.launch();
        AppStart.toLogin();
        AppStart.signIn("expired", "expired-password");
        AppStart.waitFor(PasswordChangeView.class);
        change("expired-password", "Autre-mdp-2026");
        AppStart.waitFor(R.id.btn_connexion);
        AppStart.signIn("expired", "Autre-mdp-2026");
        AppStart.waitFor(PINCodeSetupView.class);
    }

    private static void change(String current, String chosen) throws InterruptedException {
        ((EditText) AppStart.waitFor(R.id.et_old_password_change)).setText(current);
        ((EditText) AppStart.waitFor(R.id.et_password_change)).setText(chosen);
        ((EditText) AppStart.waitFor(R.id.et_confirmation_change)).setText(chosen);
        AppStart.waitFor(R.id.btn_validate_new_password_change).performClick();
        AppStart.idle(500);
    }
}
