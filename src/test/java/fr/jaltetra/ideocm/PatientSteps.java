package fr.jaltetra.ideocm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Steps of the patient's jobs: the system's back button, and what the backend stand-in keeps. */
final class PatientSteps {

    private PatientSteps() {
    }

    /** The system's back button, a second after the last tap (the app ignores quicker ones), then the app's answer. */
    static void back() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.controller.get().onBackPressed();
        AppStart.idle(500);
    }

    /** What the backend stand-in answers to a POST of that path with an empty search, as the app would read it. */
    static String kept(String path) throws Exception {
        return kept(path, "{}");
    }

    /** What the backend stand-in answers to a POST of that search. */
    static String kept(String path, String search) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(search.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
