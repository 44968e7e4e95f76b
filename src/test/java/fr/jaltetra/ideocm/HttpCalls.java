package fr.jaltetra.ideocm;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The tests' own calls to the stand-ins: what they kept, and the data a test gives them. */
final class HttpCalls {

    static final String BACKEND = "http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/";

    private HttpCalls() {
    }

    /** Sends the body and answers the status code. */
    static int send(String method, String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
