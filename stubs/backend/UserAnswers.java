// Stand-in for the app's backend: what the backend holds for one user only. A user of users.json may give, under
// "answers", the answer of a path for that user (e.g. the first tasks of a new account, the conciliation proposal of
// a contact identity); a request of that user (the one its proxy ticket names) gets it, every other request goes on to
// the generic store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** users.json: {"users": [{"identifiant", ..., "answers": {path: JSON}}]}; the proxy ticket's sub claim is the identifiant. */
final class UserAnswers {

    private UserAnswers() {
    }

    static boolean handle(HttpExchange exchange, String path) throws IOException {
        String ticket = exchange.getRequestHeaders().getFirst("proxyticket");
        if (ticket == null || ticket.split("\\.").length < 2) {
            return false;
        }
        JsonElement sub = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(ticket.split("\\.")[1]),
                StandardCharsets.UTF_8)).getAsJsonObject().get("sub");
        for (JsonElement user : BackendServer.readJson(BackendServer.DATA_DIR.resolve("users.json")).getAsJsonObject().getAsJsonArray("users")) {
            JsonObject answers = user.getAsJsonObject().getAsJsonObject("answers");
            if (user.getAsJsonObject().get("identifiant").equals(sub) && answers != null && answers.has(path)) {
                BackendServer.send(exchange, 200, answers.get(path).toString());
                return true;
            }
        }
        return false;
    }
}
