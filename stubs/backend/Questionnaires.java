// Stand-in for the app's backend: the questionnaires of seed.json ("+questionnaireModels"), the answers that the app
// saves for a patient's case, kept as iterations, and the history of a patient's questionnaires that they make.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

/**
 * POST questionnaire/loadSocle answers the questionnaire (QuestionnaireProxy) of the request's idModeleQuestionnaire
 * (the model's "idModele") or idVersionQuestionnaire; PUT questionnaire/saveSocle keeps the answers (values) as an
 * iteration of that questionnaire for the request's case and patient, completed or draft (brouillon), by the request's
 * userName, and answers its id; POST questionnaire/getPatientQSTHistory answers the iterations of the request's case
 * (QSTHistory).
 */
final class Questionnaires {

    private static final String MODELS = "+questionnaireModels";
    private static final String ITERATIONS = "+questionnaireIterations";

    private Questionnaires() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!path.startsWith("questionnaire/") || !BackendServer.STORE.containsKey(MODELS) || !body.trim().startsWith("{")) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray iterations = JsonParser.parseString(BackendServer.STORE.getOrDefault(ITERATIONS, "[]")).getAsJsonArray();
        JsonObject answer = new JsonObject();
        switch (method + " " + path) {
            case "POST questionnaire/loadSocle": {
                JsonObject model = model(request.has("idModeleQuestionnaire") ? "idModele" : "idVersionQuestionnaire",
                        request.get(request.has("idModeleQuestionnaire") ? "idModeleQuestionnaire" : "idVersionQuestionnaire"));
                JsonArray questionnaires = new JsonArray();
                if (model != null) {
                    questionnaires.add(model);
                }
                answer.add("questionnaires", questionnaires);
                break;
            }
            case "PUT questionnaire/saveSocle": {
                JsonObject model = model("idVersionQuestionnaire", request.get("idVersionQuestionnaire"));
                long id = Answers.newId();
                JsonObject iteration = new JsonObject();
                iteration.addProperty("questionnaire", model == null ? "" : model.get("idModele").getAsString());
                iteration.add("questionnaireId", request.get("idVersionQuestionnaire"));
                iteration.add("questionnaireLabel", model == null ? null : model.get("libelle"));
                iteration.addProperty("questionnaireType", "parcours");
                iteration.addProperty("questionnaireIterationId", String.valueOf(id));
                iteration.add("parcoursId", request.get("parcoursId"));
                iteration.addProperty("saveType", request.has("brouillon") && request.get("brouillon").getAsBoolean() ? "2" : "1");
                iteration.addProperty("date", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                iteration.addProperty("action", "C");
                iteration.add("agentName", request.get("userName"));
                iteration.add("values", request.get("values"));
                iterations.add(iteration);
                BackendServer.STORE.put(ITERATIONS, iterations.toString());
                answer.addProperty("success", true);
                answer.addProperty("idSave", id);
                break;
            }
            case "POST questionnaire/getPatientQSTHistory": {
                JsonArray history = new JsonArray();
                for (JsonElement iteration : iterations) {
                    JsonElement parcours = iteration.getAsJsonObject().get("parcoursId");
                    if (!request.has("parcoursId") || (parcours != null && parcours.getAsString().equals(request.get("parcoursId").getAsString()))) {
                        history.add(iteration);
                    }
                }
                answer.add("history", history);
                break;
            }
            default:
                return false;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The questionnaire model whose field has that value, or null. */
    private static JsonObject model(String field, JsonElement value) {
        for (JsonElement model : JsonParser.parseString(BackendServer.STORE.get(MODELS)).getAsJsonArray()) {
            if (value != null && model.getAsJsonObject().has(field) && model.getAsJsonObject().get(field).getAsString().equals(value.getAsString())) {
                return model.getAsJsonObject();
            }
        }
        return null;
    }
}
