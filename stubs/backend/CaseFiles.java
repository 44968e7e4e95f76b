// Stand-in for the app's backend: the professional's coordination records (case files), created for the identities of
// seed.json's "+identities" and listed in the worklist (seed.json's coordination/patients).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * POST coordination/getRecordState (patientId, HL7's id^^^&domain&ISO): whether the worklist holds the patient
 * (recordCreated, hasAccess). POST coordination/createRecord (a RecordCreationRequest): the identity of that federating key
 * joins the worklist, with the consents and members sent; answers the new record's state.
 */
final class CaseFiles {

    private CaseFiles() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("coordination/getRecordState") || path.equals("coordination/createRecord"))
                || !BackendServer.STORE.containsKey(Worklist.PATH)) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String[] key = request.get("patientId").getAsString().split("\\^\\^\\^&|&ISO");
        JsonObject worklist = JsonParser.parseString(BackendServer.STORE.get(Worklist.PATH)).getAsJsonObject();
        boolean created = false;
        for (JsonElement entry : worklist.getAsJsonArray("entries")) {
            for (JsonElement k : entry.getAsJsonObject().getAsJsonArray("keys")) {
                created |= is(k.getAsJsonObject(), key);
            }
        }
        if (path.equals("coordination/createRecord") && !created) {
            for (JsonElement element : JsonParser.parseString(BackendServer.STORE.getOrDefault(Identities.KEY, "[]")).getAsJsonArray()) {
                JsonObject identity = element.getAsJsonObject();
                if (identity.has("cleFederatrice") && is(identity.getAsJsonObject("cleFederatrice"), key)) {
                    JsonObject traits = identity.getAsJsonObject("traitsStrict");
                    JsonObject patient = new JsonObject();
                    JsonArray keys = new JsonArray();
                    keys.add(identity.get("cleFederatrice"));
                    keys.add(identity.get("cleDomaineDCR"));
                    patient.add("keys", keys);
                    patient.add("firstName", traits.get("prenomPrincipal"));
                    patient.add("usualName", traits.get("nomPrincipal"));
                    patient.add("birthName", traits.get("nomPrincipal"));
                    patient.add("gender", traits.get("sexe"));
                    patient.add("organizationId", request.get("organizationId"));
                    patient.add("consents", request.get("consents"));
                    patient.add("intervenants", request.get("intervenants"));
                    patient.add("cases", new JsonArray());
                    worklist.getAsJsonArray("entries").add(patient);
                    BackendServer.STORE.put(Worklist.PATH, worklist.toString());
                    created = true;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("recordCreated", created);
        answer.addProperty("hasAccess", created);
        answer.addProperty("xdsStorageCreated", created);
        answer.addProperty("accountCreated", created);
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    private static boolean is(JsonObject key, String[] idpAndDomain) {
        return key.get("idp").getAsString().equals(idpAndDomain[0])
                && (idpAndDomain.length < 2 || key.get("cleDomaine").getAsString().equals(idpAndDomain[1]));
    }
}
