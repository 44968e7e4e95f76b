// Stand-in for the app's backend: the care plans' catalogue (DPOA) of the programmes of seed.json, by type of case: the
// themes ("+planThemes") and the objectives' configurations ("+planObjectives") that the guided enrolment offers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * POST dpoa/themes (typeParcoursId) answers the themes of that type of case in themesMapByParcoursId; POST dpoa/configs
 * answers the objectives' configurations of the type of case of its TYPE_PARCOURS context (those of its oids where it
 * gives some), or those holding one of its listElementsUids. A request for a type of case or element that the catalogue
 * does not hold is left to the other answers.
 */
final class PlanCatalogue {

    private PlanCatalogue() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.startsWith("dpoa/") || !BackendServer.STORE.containsKey("+planThemes")) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        if (path.equals("dpoa/themes")) {
            JsonObject themes = JsonParser.parseString(BackendServer.STORE.get("+planThemes")).getAsJsonObject();
            String type = request.has("typeParcoursId") ? request.get("typeParcoursId").getAsString() : "";
            if (!themes.has(type)) {
                return false;
            }
            JsonObject byType = new JsonObject();
            byType.add(type, themes.get(type));
            JsonObject answer = new JsonObject();
            answer.add("themesMapByParcoursId", byType);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (!path.equals("dpoa/configs")) {
            return false;
        }
        JsonObject objectives = JsonParser.parseString(BackendServer.STORE.get("+planObjectives")).getAsJsonObject();
        JsonArray answer = new JsonArray();
        for (JsonElement context : request.has("contextesAssocies") ? request.getAsJsonArray("contextesAssocies") : new JsonArray()) {
            JsonElement configs = objectives.get(context.getAsJsonObject().get("value").getAsString());
            for (JsonElement config : configs == null ? new JsonArray() : configs.getAsJsonArray()) {
                if (!request.has("oids") || request.getAsJsonArray("oids").contains(config.getAsJsonObject().get("oid"))) {
                    answer.add(config);
                }
            }
        }
        for (JsonElement uid : request.has("listElementsUids") ? request.getAsJsonArray("listElementsUids") : new JsonArray()) {
            for (Map.Entry<String, JsonElement> type : objectives.entrySet()) {
                for (JsonElement config : type.getValue().getAsJsonArray()) {
                    for (JsonElement element : config.getAsJsonObject().getAsJsonArray("elements")) {
                        if (element.getAsJsonObject().get("uid").equals(uid) && !answer.contains(config)) {
                            answer.add(config);
                        }
                    }
                }
            }
        }
        if (answer.isEmpty()) {
            return false;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
