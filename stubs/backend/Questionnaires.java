// Stand-in for the app's backend: the questionnaires of the questionnaire engine ("socle"), loaded for a model and
// answered, as the survey screens see them.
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
 * The models are the QuestionnaireProxy items of the collection "questionnaireModels" (seed.json: idModeleQuestionnaire,
 * idVersionQuestionnaire, libelle, socle and the HTML page that asks its questions, content).
 * <ul>
 * <li>POST questionnaire/loadSocle (a QuestionnaireSocleRequest) answers the model of the request's idModeleQuestionnaire
 * (or idVersionQuestionnaire) with the request's iteration, in a QuestionnairesResponse; none for an unknown model;</li>
 * <li>PUT questionnaire/saveSocle (a SendValueSocleRequest) keeps the answers as an iteration of the collection
 * "questionnaireIterations" with a new id (idSave) and the time, keeps the request under its path (a GET answers it, as
 * the generic store does) and answers the SendValueResponse: idSave and success.</li>
 * </ul>
 */
final class Questionnaires {

    static final String LOAD = "questionnaire/loadSocle";
    static final String SAVE = "questionnaire/saveSocle";

    private Questionnaires() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("POST") && path.equals(LOAD)) {
            BackendServer.send(exchange, 200, load(JsonParser.parseString(body).getAsJsonObject()));
            return true;
        }
        if (method.equals("PUT") && path.equals(SAVE)) {
            BackendServer.send(exchange, 200, save(body));
            return true;
        }
        return false;
    }

    private static String load(JsonObject request) {
        JsonArray found = new JsonArray();
        for (JsonElement element : collection("+questionnaireModels")) {
            JsonObject model = element.getAsJsonObject();
            if (same(request, model, "idModeleQuestionnaire") || same(request, model, "idVersionQuestionnaire")) {
                JsonObject questionnaire = model.deepCopy();
                if (request.has("idIteration")) {
                    questionnaire.add("idIteration", request.get("idIteration"));
                }
                found.add(questionnaire);
                break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("questionnaires", found);
        return answer.toString();
    }

    private static synchronized String save(String body) {
        JsonObject iteration = JsonParser.parseString(body).getAsJsonObject();
        long id = Answers.newId();
        iteration.addProperty("idSave", id);
        iteration.addProperty("dateCreat", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
        JsonArray iterations = collection("+questionnaireIterations");
        iterations.add(iteration);
        BackendServer.STORE.put("+questionnaireIterations", iterations.toString());
        BackendServer.STORE.put(SAVE, body.trim());
        JsonObject answer = new JsonObject();
        answer.addProperty("idSave", id);
        answer.addProperty("success", true);
        return answer.toString();
    }

    private static JsonArray collection(String key) {
        String held = BackendServer.STORE.get(key);
        return held != null ? JsonParser.parseString(held).getAsJsonArray() : new JsonArray();
    }

    /** The request names that field and the model has the same value in it. */
    private static boolean same(JsonObject request, JsonObject model, String field) {
        return request.has(field) && !request.get(field).isJsonNull() && model.has(field)
                && request.get(field).getAsString().equals(model.get(field).getAsString());
    }
}
