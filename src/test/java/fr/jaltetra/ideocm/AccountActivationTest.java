package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupView;
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerView;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activate a new account from the onboarding, with the enrollment calls. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivationTest {

    @Before
    public void freshProcess() throws Exception {
        FreshProcess.start();
    }

    @After
    public void stopBackend() {
        AppStart.stop();
    }

    /**
     * The ID number of an account already active shows its error; the new one's ID number and activation code, a new
     * password (the confirmation mistyped first), the mail and the code sent there generate the account, which then
     * signs in with its code to the PIN setup.
     */
    @Test
    public void activatesANewAccountThenSignsIn() throws Exception {
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.button_presentation_next_slide).performClick();
        AppStart.tap("Activer mon compte");
        AppStart.waitFor(AccountActivationView.class);
        ((EditText) AppStart.waitFor(R.id.et_registration_number)).setText("1001");
        ((EditText) AppStart.waitFor(R.id.et_activation_code)).setText("ACT-2002");
        AppStart.waitFor(R.id.btn_activation).performClick();
        assertEquals("Ce compte est déjà activé.", ((TextView) AppStart.waitFor(R.id.tv_error_activation)).getText().toString());

        ((EditText) AppStart.waitFor(R.id.et_registration_number)).setText("PAT0002");
        ((EditText) AppStart.waitFor(R.id.et_activation_code)).setText("ACT-2002");
        AppStart.waitFor(R.id.btn_activation).performClick();
        ((EditText) AppStart.waitFor(R.id.et_password_1)).setText("nouveau2024");
        ((EditText) AppStart.waitFor(R.id.et_password_2)).setText("nouveau2042");
        AppStart.waitFor(R.id.btn_password_definition).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_definition_password_no_identical),
                ((TextView) AppStart.waitFor(R.id.tv_error_password_definition)).getText().toString());
        ((EditText) AppStart.waitFor(R.id.et_password_2)).setText("nouveau2024");
        AppStart.waitFor(R.id.btn_password_definition).performClick();

        AppStart.waitFor(R.id.rbtn_mail).performClick();
        ((EditText) AppStart.waitFor(R.id.et_mail_adress)).setText("anna@example.org");
        AppStart.waitFor(R.id.btn_send_code).performClick();
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("654321");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();

        AppStart.waitForText(RuntimeEnvironment.getApplication().getString(R.string.account_creation_succes));
        // The account's channel is the mail: its sign-in asks for the code sent there.
        AppStart.signIn("PAT0002", "nouveau2024");
        ((EditText) AppStart.waitFor(R.id.et_code)).setText("654321");
        AppStart.waitFor(R.id.btn_validate_choice_authentification).performClick();
        AppStart.waitFor(PINCodeSetupView.class);
    }

    /**
     * The config's other mode: the onboarding's button opens the activation portal's page (the config's activationURL)
     * in the app's web view, which runs no script under Robolectric. The test plays it: loads the page, sends its form
     * as the user fills it, and runs the script of the page answered, which calls the interface that the app binds
     * (activationForm(true), on the web view's bridge thread); the app opens the sign-in, where the new account signs in.
     */
    @Test
    public void activatesThroughTheWebFormThenSignsIn() throws Exception {
        StandInCalls.configure(config -> config.getAsJsonObject("features").getAsJsonObject("presentation").getAsJsonArray("presentationsList")
                .get(1).getAsJsonObject().getAsJsonObject("button2").addProperty("action", "openLuxActivationWebView"));
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(R.id.button_presentation_next_slide).performClick();
        AppStart.tap("Activer mon compte");
        WebView page = AppStart.waitFor(WebContentViewerView.class).findViewById(R.id.web_content_viewer);
        AppStart.idle(300);
        URL address = new URL(shadowOf(page).getLastLoadedUrl());
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">").matcher(read(address.openConnection()));
        assertTrue(form.find());
        HttpURLConnection sent = (HttpURLConnection) new URL(address, form.group(1)).openConnection();
        sent.setDoOutput(true);
        try (OutputStream out = sent.getOutputStream()) {
            out.write("matricule=PAT0002&activationCode=ACT-2002&password=portail2024".getBytes(StandardCharsets.UTF_8));
        }
        String answered = read(sent);
        String bound = page.getContext().getString(R.string.js_interface_dsp);
        assertTrue(answered, answered.contains("<script>window." + bound + ".activationForm(true)</script>"));
        Object web = shadowOf(page).getJavascriptInterface(bound);
        Method activationForm = web.getClass().getMethod("activationForm", boolean.class);
        assertTrue(activationForm.isAnnotationPresent(JavascriptInterface.class));
        activationForm.setAccessible(true);
        Thread bridge = new Thread(() -> {
            try {
                activationForm.invoke(web, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();

        AppStart.signIn("PAT0002", "portail2024");
        AppStart.waitFor(PINCodeSetupView.class);
    }

    private static String read(URLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
