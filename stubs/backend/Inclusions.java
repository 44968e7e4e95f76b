// Stand-in for the app's backend: a patient's inclusion in a care pathway, against the worklist's patients (seed.json's
// coordination/patients) and the case types of seed.json's collection "+caseTypes".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * POST parcours/types (idsTypeParcours, none for all): those of the case types, as a SearchTypeParcoursResponse.
 * POST parcours/types/available (patientKeyHL7 "idp^^^&domain&ISO", caseStateEnum): the case types in which the patient
 * has no case in one of those states, as a SearchTypeParcoursResponse. POST parcours/creation (patientKeyHL7, caseTypeId,
 * state): a new case of that type and state in the patient's worklist entry; answers its success.
 */
final class Inclusions {

    private Inclusions() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("POST") && path.equals("parcours/types")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonArray ids = request.has("idsTypeParcours") ? request.getAsJsonArray("idsTypeParcours") : new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonElement type : JsonParser.parseString(BackendServer.STORE.getOrDefault("+caseTypes", "[]")).getAsJsonArray()) {
                if (ids.isEmpty() || ids.contains(type.getAsJsonObject().get("id"))) {
                    found.add(type);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("types", found);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (!method.equals("POST") || !(path.equals("parcours/types/available") || path.equals("parcours/creation"))
                || !BackendServer.STORE.containsKey(Worklist.PATH)) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject worklist = JsonParser.parseString(BackendServer.STORE.get(Worklist.PATH)).getAsJsonObject();
        JsonArray types = JsonParser.parseString(BackendServer.STORE.getOrDefault("+caseTypes", "[]")).getAsJsonArray();
        String idp = request.get("patientKeyHL7").getAsString().split("\\^")[0];
        JsonObject patient = null;
        for (JsonElement entry : worklist.getAsJsonArray("entries")) {
            for (JsonElement key : entry.getAsJsonObject().getAsJsonArray("keys")) {
                if (key.getAsJsonObject().get("idp").getAsString().equals(idp)) {
                    patient = entry.getAsJsonObject();
                }
            }
        }
        if (patient == null) {
            return false;
        }
        if (!patient.has("cases")) {
            patient.add("cases", new JsonArray());
        }
        JsonObject answer = new JsonObject();
        if (path.equals("parcours/creation")) {
            JsonObject created = new JsonObject();
            created.addProperty("id", Answers.newId());
            created.add("type", request.get("caseTypeId"));
            for (JsonElement type : types) {
                if (type.getAsJsonObject().get("id").getAsString().equals(request.get("caseTypeId").getAsString())) {
                    created.add("typeLabel", type.getAsJsonObject().get("libelle"));
                }
            }
            created.add("state", request.get("state"));
            created.add("stateLabel", request.get("state"));
            patient.getAsJsonArray("cases").add(created);
            BackendServer.STORE.put(Worklist.PATH, worklist.toString());
            answer.addProperty("success", true);
        } else {
            JsonArray available = new JsonArray();
            for (JsonElement type : types) {
                boolean in = false;
                for (JsonElement c : patient.getAsJsonArray("cases")) {
                    in |= c.getAsJsonObject().get("type").getAsString().equals(type.getAsJsonObject().get("id").getAsString())
                            && request.getAsJsonArray("caseStateEnum").contains(c.getAsJsonObject().get("state"));
                }
                if (!in) {
                    available.add(type);
                }
            }
            answer.add("types", available);
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
