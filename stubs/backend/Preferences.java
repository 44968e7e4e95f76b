// Stand-in for the app's backend: the notification preferences that the app sends are kept, so that the next search
// or read answers them (their first state is in seed.json).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * POST notifications/preferences/update (an AddOrUpdateNotifUserParametersRequestProxy: groups, uid, locale) replaces
 * those fields of what notifications/preferences/search answers, and answers true; POST userinfo/preferencesNotification
 * (a NotificationPreference) sets the sent flags in what the GET of that path answers, and answers its success.
 */
final class Preferences {

    static final String SEARCH = "notifications/preferences/search";
    static final String UPDATE = "notifications/preferences/update";
    static final String TLM = "userinfo/preferencesNotification";

    private Preferences() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals(UPDATE) || path.equals(TLM))) {
            return false;
        }
        String key = path.equals(UPDATE) ? SEARCH : TLM;
        JsonObject kept = JsonParser.parseString(BackendServer.STORE.getOrDefault(key, "{}")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            if (key.equals(TLM) || field.getKey().equals("groups") || field.getKey().equals("uid") || field.getKey().equals("locale")) {
                kept.add(field.getKey(), field.getValue());
            }
        }
        BackendServer.STORE.put(key, kept.toString());
        JsonObject success = new JsonObject();
        success.addProperty("success", true);
        BackendServer.send(exchange, 200, key.equals(TLM) ? success.toString() : "true");
        return true;
    }
}
