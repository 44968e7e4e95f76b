// Stand-in for the app's backend: the questionnaires of the questionnaire engine ("socle"), loaded for a model and
// answered, as the survey screens see them; the answers saved for a patient's case are kept as iterations, and the
// history of a patient's questionnaires is made of them.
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The models are the QuestionnaireProxy items of the collection "questionnaireModels" (seed.json: idModeleQuestionnaire,
 * idVersionQuestionnaire, libelle, socle and the HTML page that asks its questions, content).
 * <ul>
 * <li>POST questionnaire/loadSocle (a QuestionnaireSocleRequest) answers the model of the request's idModeleQuestionnaire
 * (or idVersionQuestionnaire) with the request's iteration, in a QuestionnairesResponse; none for an unknown model; in
 * read mode, or when the old values are asked, its page holds the answers of that iteration (a saved one, or a dimension
 * of an assessment, "+emd"), read-only in read mode;</li>
 * <li>PUT questionnaire/saveSocle (a SendValueSocleRequest) keeps the answers as an iteration of the collection
 * "questionnaireIterations": the request with a new id (idSave) and the time, and, as the history lists it (QSTHistory),
 * the questionnaire, the case (parcoursId), completed or draft (brouillon) and by whom (userName); keeps the request under
 * its path (a GET answers it, as the generic store does) and answers the SendValueResponse: idSave and success; a
 * profiling questionnaire's answers give its risk constant a value (Workflows.profiled);</li>
 * <li>POST questionnaire/getPatientQSTHistory answers the iterations of the request's case (all without one).</li>
 * </ul>
 */
final class Questionnaires {

    static final String LOAD = "questionnaire/loadSocle";
    static final String SAVE = "questionnaire/saveSocle";
    static final String HISTORY = "questionnaire/getPatientQSTHistory";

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
        if (method.equals("POST") && path.equals(HISTORY) && body.trim().startsWith("{")) {
            BackendServer.send(exchange, 200, history(JsonParser.parseString(body).getAsJsonObject()));
            return true;
        }
        return false;
    }

    private static String load(JsonObject request) {
        JsonArray found = new JsonArray();
        JsonObject model = model(request);
        if (model != null) {
            JsonObject questionnaire = model.deepCopy();
            if (request.has("idIteration")) {
                questionnaire.add("idIteration", request.get("idIteration"));
                JsonArray values = flag(request, "readMode") || flag(request, "oldValue") ? values(request.get("idIteration").getAsString()) : null;
                if (values != null && model.has("content")) {
                    questionnaire.addProperty("content", filled(model.get("content").getAsString(), values, flag(request, "readMode")));
                }
            }
            found.add(questionnaire);
        }
        JsonObject answer = new JsonObject();
        answer.add("questionnaires", found);
        return answer.toString();
    }

    private static synchronized String save(String body) {
        JsonObject iteration = JsonParser.parseString(body).getAsJsonObject();
        JsonObject model = model(iteration);
        long id = Answers.newId();
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        iteration.addProperty("idSave", id);
        iteration.addProperty("dateCreat", now);
        iteration.addProperty("questionnaire", model == null ? "" : model.get("idModeleQuestionnaire").getAsString());
        iteration.add("questionnaireId", iteration.get("idVersionQuestionnaire"));
        iteration.add("questionnaireLabel", model == null ? null : model.get("libelle"));
        iteration.addProperty("questionnaireType", "parcours");
        iteration.addProperty("questionnaireIterationId", String.valueOf(id));
        iteration.addProperty("saveType", iteration.has("brouillon") && iteration.get("brouillon").getAsBoolean() ? "2" : "1");
        iteration.addProperty("date", now);
        iteration.addProperty("action", "C");
        iteration.add("agentName", iteration.get("userName"));
        JsonArray iterations = collection("+questionnaireIterations");
        iterations.add(iteration);
        BackendServer.STORE.put("+questionnaireIterations", iterations.toString());
        BackendServer.STORE.put(SAVE, body.trim());
        Workflows.profiled(iteration);
        JsonObject answer = new JsonObject();
        answer.addProperty("idSave", id);
        answer.addProperty("success", true);
        return answer.toString();
    }

    private static String history(JsonObject request) {
        JsonArray history = new JsonArray();
        for (JsonElement iteration : collection("+questionnaireIterations")) {
            JsonElement parcours = iteration.getAsJsonObject().get("parcoursId");
            if (!request.has("parcoursId") || (parcours != null && !parcours.isJsonNull()
                    && parcours.getAsString().equals(request.get("parcoursId").getAsString()))) {
                history.add(iteration);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("history", history);
        return answer.toString();
    }

    /** The answers of that iteration: a saved questionnaire's, else an assessment dimension's; null when none is kept. */
    private static JsonArray values(String iteration) {
        for (JsonElement saved : collection("+questionnaireIterations")) {
            if (iteration.equals(saved.getAsJsonObject().get("idSave").getAsString())) {
                return saved.getAsJsonObject().getAsJsonArray("values");
            }
        }
        for (Map.Entry<String, JsonElement> emd : JsonParser.parseString(BackendServer.STORE.getOrDefault("+emd", "{}")).getAsJsonObject().entrySet()) {
            for (JsonElement dimension : emd.getValue().getAsJsonObject().getAsJsonArray("dimensions")) {
                JsonElement id = dimension.getAsJsonObject().get("idIterationQuestionnaire");
                if (id != null && iteration.equals(id.getAsString())) {
                    return dimension.getAsJsonObject().getAsJsonArray("values");
                }
            }
        }
        return null;
    }

    /**
     * The page with each answer (idChamp, valeurReponse or value) in its field (data-idchamp or id): an input's value, a
     * list's option selected; every field disabled when read-only.
     */
    private static String filled(String page, JsonArray values, boolean readOnly) {
        for (JsonElement element : values) {
            JsonObject value = element.getAsJsonObject();
            JsonElement answer = value.has("valeurReponse") ? value.get("valeurReponse") : value.get("value");
            if (!value.has("idChamp") || answer == null || answer.isJsonNull()) {
                continue;
            }
            Matcher field = Pattern.compile("<(input|select)([^>]*\\s(?:data-idchamp|id)='" + Pattern.quote(value.get("idChamp").getAsString())
                    + "'[^>]*)>").matcher(page);
            if (!field.find()) {
                continue;
            }
            int end = field.group(1).equals("input") ? field.end() : page.indexOf("</select>", field.end());
            StringBuilder filled = new StringBuilder("<" + field.group(1));
            if (field.group(1).equals("input")) {
                filled.append(" value='").append(answer.getAsString().replace("&", "&amp;").replace("'", "&#39;")).append("'").append(field.group(2)).append(">");
            } else {
                filled.append(field.group(2)).append(">");
                // The option whose value (or, without one, whose text) is the answer.
                Matcher option = Pattern.compile("<option( value='([^']*)')?>([^<]*)</option>").matcher(page.substring(field.end(), end));
                while (option.find()) {
                    boolean chosen = answer.getAsString().equals(option.group(2) != null ? option.group(2) : option.group(3));
                    option.appendReplacement(filled, Matcher.quoteReplacement(chosen ? "<option selected" + (option.group(1) == null ? "" : option.group(1))
                            + ">" + option.group(3) + "</option>" : option.group()));
                }
                option.appendTail(filled);
            }
            page = page.substring(0, field.start()) + filled + page.substring(end);
        }
        return readOnly ? page.replaceAll("<(input|select)\\s", "<$1 disabled ") : page;
    }

    /** The model of the request's idModeleQuestionnaire or idVersionQuestionnaire, or null. */
    private static JsonObject model(JsonObject request) {
        for (JsonElement element : collection("+questionnaireModels")) {
            JsonObject model = element.getAsJsonObject();
            if (same(request, model, "idModeleQuestionnaire") || same(request, model, "idVersionQuestionnaire")) {
                return model;
            }
        }
        return null;
    }

    private static boolean flag(JsonObject request, String field) {
        return request.has(field) && !request.get(field).isJsonNull() && request.get(field).getAsBoolean();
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
