// Stand-in for the app's backend: a declared health event is kept (the answers.tsv rule of POST healthEvents/events) and
// answered with the server's confirmation, which names the declared event from the events configuration; GET answers
// that configuration for the case types asked.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * GET healthEvents/events (typeParcoursId, repeated): the events of those case types; POST healthEvents/events
 * (AddEvenementSanteParcoursRequestProxy): the kept declaration, its id and a message.
 */
final class HealthEvents {

    private static final String PATH = "healthEvents/events";

    private HealthEvents() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("GET") && path.equals(PATH)) {
            List<String> types = Arrays.asList(BackendServer.query(exchange.getRequestURI().getRawQuery()).getOrDefault("typeParcoursId", "").split(","));
            JsonArray asked = new JsonArray();
            for (JsonElement caseType : JsonParser.parseString(BackendServer.STORE.getOrDefault(PATH, "[]")).getAsJsonArray()) {
                if (types.contains(caseType.getAsJsonObject().get("typeParcoursId").getAsString())) {
                    asked.add(caseType);
                }
            }
            BackendServer.send(exchange, 200, asked.toString());
            return true;
        }
        if (!method.equals("POST") || !path.equals(PATH)) {
            return false;
        }
        JsonObject answer = JsonParser.parseString(Answers.collection(Answers.row("POST", PATH), PATH, Collections.emptyMap(), body, null)).getAsJsonObject();
        JsonElement sent = answer.get("evenementSanteId");
        for (JsonElement caseType : JsonParser.parseString(BackendServer.STORE.getOrDefault(PATH, "[]")).getAsJsonArray()) {
            for (JsonElement event : caseType.getAsJsonObject().getAsJsonArray("evenementsSante")) {
                if (event.getAsJsonObject().get("evenementId").equals(sent)) {
                    answer.addProperty("message", "Événement déclaré : " + event.getAsJsonObject().get("libelle").getAsString());
                }
            }
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
