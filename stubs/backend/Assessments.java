// Stand-in for the app's backend: the multidimensional assessments (EMD) of patients. A new one has the dimensions of
// seed.json ("+emdDimensions"), or those of the validated one it duplicates; the app saves each dimension's answers
// and then validates the assessment.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * GET emd/currentEMD and emd/lastValidateEMD (patientKeyHL7) answer the patient's assessment in progress and the last
 * one validated (an empty one, without id, when there is none); POST emd/createEMD starts the patient's assessment in
 * progress, with the dimensions of the validated one of idEMDDuplication, else the seed's; POST emd/saveDimensionEMD
 * (idEMD, a SaveDimensionRequest) keeps the answers of the dimension of its questionnaire, done (progression 100) when
 * validate, else half done, with an iteration id; POST emd/validateEMD (idEMD) makes the assessment in progress the
 * last one validated.
 */
final class Assessments {

    private static final String KEPT = "+emd";

    private Assessments() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body) throws IOException {
        if (!path.startsWith("emd/") || !BackendServer.STORE.containsKey("+emdDimensions")) {
            return false;
        }
        JsonObject kept = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEPT, "{}")).getAsJsonObject();
        String patient = query.get("patientKeyHL7");
        String current = "current " + patient;
        String validated = "validated " + patient;
        JsonObject answer;
        switch (method + " " + path) {
            case "GET emd/currentEMD":
                answer = kept.has(current) ? kept.getAsJsonObject(current) : new JsonObject();
                break;
            case "GET emd/lastValidateEMD":
                answer = kept.has(validated) ? kept.getAsJsonObject(validated) : new JsonObject();
                break;
            case "POST emd/createEMD": {
                answer = new JsonObject();
                answer.addProperty("id", String.valueOf(Answers.newId()));
                String duplicated = query.get("idEMDDuplication");
                boolean copy = duplicated != null && kept.has(validated) && kept.getAsJsonObject(validated).get("id").getAsString().equals(duplicated);
                answer.add("dimensions", copy ? kept.getAsJsonObject(validated).get("dimensions").deepCopy()
                        : JsonParser.parseString(BackendServer.STORE.get("+emdDimensions")));
                kept.add(current, answer);
                break;
            }
            case "POST emd/saveDimensionEMD": {
                answer = kept.getAsJsonObject(current);
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                for (JsonElement dimension : answer.getAsJsonArray("dimensions")) {
                    JsonObject saved = dimension.getAsJsonObject();
                    if (saved.get("idVersionQuestionnaire").equals(request.get("idVersionQuestionnaire"))) {
                        boolean done = request.has("validate") && request.get("validate").getAsBoolean();
                        saved.addProperty("progression", done ? 100 : 50);
                        saved.addProperty("validate", done);
                        saved.addProperty("idIterationQuestionnaire", String.valueOf(Answers.newId()));
                        saved.add("values", request.get("values"));
                    }
                }
                break;
            }
            case "POST emd/validateEMD":
                answer = kept.getAsJsonObject(current);
                kept.remove(current);
                kept.add(validated, answer);
                break;
            default:
                return false;
        }
        BackendServer.STORE.put(KEPT, kept.toString());
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
