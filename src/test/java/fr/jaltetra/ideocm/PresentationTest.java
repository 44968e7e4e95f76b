/*
 * Runs the app in French against a local backend whose app config is rewritten before each test,
 * then checks the onboarding slides. Setup order matters: fresh process, then the backend, then
 * publishing the config, all before the app launches, so the app fetches a config that already has
 * the slides. The first test reads slide titles, picks English in the choice picker, waits for the
 * restart and signs in from the last slide. The second stores two flags before launch and expects
 * no slides.
 */
package fr.jaltetra.ideocm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedView;
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerView;
import fr.jaltetra.ideocm.core.crypto.KeychainHelper;
import fr.jaltetra.ideocm.presentation.ribs.PresentationView;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The onboarding slides of the config, the language choice and its restart in the translated config. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class PresentationTest {

    @Before
    public void publishConfig() throws Exception {
        FreshProcess.start();
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        // Must follow the backend start, since it reads and writes the config over HTTP on that
        // port.
        publishConfigWithSlides();
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    /** The user reads the slides, switches to English, the app restarts translated, then the last slide's button signs in. */
    @Test
    public void slidesLanguageChoiceAndSignInButton() throws Exception {
        AppStart.launch();
        // Both tests press this launch dialog's positive button before anything else shows.
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PresentationView slides = AppStart.waitFor(PresentationView.class);
        assertEquals("Bienvenue", title(slides));
        slides.findViewById(R.id.button_presentation_next_slide).performClick();
        assertEquals("Vos soins", title(slides));

        slides.findViewById(R.id.textView_presentationLanguage).performClick();
        ChoicePickerView picker = AppStart.waitFor(ChoicePickerView.class);
        AppStart.idle(100);
        // The config lists fr then en, so position 1 is English; the later "Welcome" check
        // confirms it.
        shadowOf((ListView) picker.findViewById(R.id.list_section_choice_picker)).performItemClick(1);
        picker.findViewById(R.id.button_validate).performClick();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The restart rebuilds the screen, so the view is fetched again each round, for at most
        // 500 × 20 ms = 10 s of idling.
        for (int i = 0; i < 500 && !"Welcome".equals(title(slides)); i++) {
            AppStart.idle(20);
            slides = AppStart.waitFor(PresentationView.class);
        }
        assertEquals("the app restarts in English", "Welcome", title(slides));

        slides.findViewById(R.id.button_presentation_next_slide).performClick();
        // Lets the page change settle, so the second slide's own button is the one clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // This is button1 of the second slide, whose action is openConnection, hence the sign-in
        // screen.
        slides.findViewById(R.id.button_presentation_connection1).performClick();
        AppStart.waitFor(NotConnectedView.class);
    }

    /** The stored flags of an earlier session (signed in once, slides seen): a start skips the slides. */
    @Test
    public void slidesSeenAreNotShownAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Set before launch, since the app reads these flags as it starts.
        KeychainHelper.Companion.setBooleanValue(context, true, "connectedOnce");
        KeychainHelper.Companion.setBooleanValue(context, true, "presentationAlreadyShown");
        AppStart.launch();
        AppStart.waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(NotConnectedView.class);
        assertNull(AppStart.find(AppStart.screen(), PresentationView.class));
    }

    private static String title(PresentationView slides) {
        // Runs pending main-thread work first, so the text read reflects the latest slide change
        // or translation.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) slides.findViewById(R.id.textView_presentation_title)).getText().toString();
    }

    /** The backend serves its app config with two onboarding slides and two languages. */
    private static void publishConfigWithSlides() throws Exception {
        // The same URL serves the config and accepts it back, so reading it first keeps every
        // field the test does not touch.
        URL url = new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/parameters/parameterFile");
        JSONObject config;
        try (InputStream in = url.openStream()) {
            config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A title written as "LOCALIZED:key" is looked up in localesDictionary for the current
        // language: slideOne gives "Bienvenue" in fr and "Welcome" in en.
        config.getJSONObject("features").put("presentation", new JSONObject()
                .put("active", true)
                .put("presentationsList", new JSONArray()
                        .put(new JSONObject().put("title", "LOCALIZED:slideOne").put("description", "1"))
                        .put(new JSONObject().put("title", "LOCALIZED:slideTwo").put("description", "2")
                                .put("button1", new JSONObject().put("text", "LOCALIZED:signIn").put("action", "openConnection")))));
        config.put("availableLanguages", new JSONArray()
                .put(new JSONObject().put("locale", "fr").put("description", "Français"))
                .put(new JSONObject().put("locale", "en").put("description", "English")));
        config.put("localesDictionary", new JSONArray()
                .put(new JSONObject().put("localeCode", "fr").put("dictionary",
                        new JSONObject().put("slideOne", "Bienvenue").put("slideTwo", "Vos soins").put("signIn", "Se connecter")))
                .put(new JSONObject().put("localeCode", "en").put("dictionary",
                        new JSONObject().put("slideOne", "Welcome").put("slideTwo", "Your care").put("signIn", "Sign in"))));
        // The whole edited config is sent back with PUT, replacing what the backend served.
        HttpURLConnection put = (HttpURLConnection) url.openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(config.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A failed publish fails in setup, not later as a missing slide.
        assertEquals(200, put.getResponseCode());
    }
}
