package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilView;
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit my contact details from the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /** A new e-mail goes to the backend (modifyUserInfo), the profile comes back, and the editor then shows the new e-mail. */
    @Test
    public void newMailIsSentAndShown() throws Exception {
        AppStart.launch();
        AppStart.toHome("patient", "patient-password");
        ProfileScreens.openProfile();
        ProfileScreens.tapOption("openProfileChange");
        mailField().setText("paul.new@example.org");
        AppStart.waitFor(R.id.btn_validate).performClick();
        AppStart.idle(1000);
        AppStart.waitFor(UserProfilView.class);
        String sent;
        try (InputStream in = new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/userinfo/modifyUserInfo").openStream()) {
            sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(sent, sent.contains("paul.new@example.org"));
        ProfileScreens.tapOption("openProfileChange");
        assertEquals("paul.new@example.org", mailField().getText().toString());
    }

    /** The editor's e-mail field: the one whose tag is the config's source identity.email. */
    private static EditText mailField() throws InterruptedException {
        return (EditText) AppStart.waitFor(ProfilEditorView.class).findViewWithTag("identity.email");
    }
}
