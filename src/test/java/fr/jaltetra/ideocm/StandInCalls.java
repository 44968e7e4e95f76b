package fr.jaltetra.ideocm;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** What the backend stand-in keeps: a test reads it, or gives it data before the app asks (the store is per test run). */
final class StandInCalls {

    private StandInCalls() {
    }

    static String get(String path) throws Exception {
        return call("GET", path, null);
    }

    private static String put(String path, String json) throws Exception {
        return call("PUT", path, json);
    }

    /** Serves the app config with a change (made before the app starts: the backend stand-in is started first). */
    static void configure(Consumer<JsonObject> change) throws Exception {
        backend.BackendServer.start(backend.BackendServer.DEFAULT_PORT);
        JsonObject config = JsonParser.parseString(get("parameters/parameterFile")).getAsJsonObject();
        change.accept(config);
        put("parameters/parameterFile", config.toString());
    }

    private static String call(String verb, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.BackendServer.DEFAULT_PORT + "/" + path).openConnection();
        connection.setRequestMethod(verb);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
