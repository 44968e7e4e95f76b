// Stand-in for the app's backend: the identity server's patients (seed.json's collection "+identities"), searched by the
// criteria the app sends and joined by the identities it creates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;

/**
 * POST identity/searchPatient (a SearchIdentityRequest): the patients of "+identities" whose names start with the
 * searchCriteria's nom and prenom (any case, either left out), as a ResultatRechercheProxy ({"patients": [{"patient",
 * "tauxCorrespondance"}]}). POST identity/create (a CreateRequest): a new PatientProxy from the listFields' nom (its
 * birth and principal names nom1, nomPrincipal), prenom, sexe, with new patient, federating and DCR keys, kept in
 * "+identities" and answered.
 */
final class Identities {

    static final String KEY = "+identities";

    private Identities() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("identity/searchPatient") || path.equals("identity/create"))) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray patients = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
        if (path.equals("identity/create")) {
            JsonObject traits = new JsonObject();
            for (JsonElement field : request.getAsJsonArray("listFields")) {
                JsonObject f = field.getAsJsonObject();
                String value = f.has("value") && !f.get("value").isJsonNull() ? f.get("value").getAsString() : "";
                switch (f.get("id").getAsString()) {
                    case "nom":
                        traits.addProperty("nom1", value.toUpperCase(Locale.ROOT));
                        traits.addProperty("nomPrincipal", value.toUpperCase(Locale.ROOT));
                        break;
                    case "prenom":
                        traits.addProperty("prenomPrincipal", value);
                        traits.addProperty("prenomUsage", value);
                        break;
                    case "sexe":
                        traits.addProperty("sexe", value);
                        break;
                    default:
                }
            }
            String id = "PAT" + Answers.newId();
            JsonObject patient = new JsonObject();
            patient.add("traitsStrict", traits);
            patient.add("cleDomainePatient", key("local.domain", id, "PATIENT"));
            patient.add("cleFederatrice", key("local.domain", id, "FEDERATEUR"));
            patient.add("cleDomaineDCR", key("IDEODCR", id, "IDEODCR"));
            patients.add(patient);
            BackendServer.STORE.put(KEY, patients.toString());
            BackendServer.send(exchange, 200, patient.toString());
            return true;
        }
        JsonObject criteria = request.has("searchCriteria") ? request.getAsJsonObject("searchCriteria") : new JsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement element : patients) {
            JsonObject traits = element.getAsJsonObject().getAsJsonObject("traitsStrict");
            if (starts(traits, "nomPrincipal", criteria, "nom") && starts(traits, "prenomPrincipal", criteria, "prenom")) {
                JsonObject result = new JsonObject();
                result.add("patient", element);
                result.addProperty("tauxCorrespondance", 100.0);
                found.add(result);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("patients", found);
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    private static boolean starts(JsonObject traits, String field, JsonObject criteria, String criterion) {
        if (!criteria.has(criterion) || criteria.get(criterion).isJsonNull()) {
            return true;
        }
        String value = traits.has(field) ? traits.get(field).getAsString().toLowerCase(Locale.ROOT) : "";
        return value.startsWith(criteria.get(criterion).getAsString().toLowerCase(Locale.ROOT));
    }

    private static JsonObject key(String domain, String idp, String type) {
        JsonObject key = new JsonObject();
        key.addProperty("cleDomaine", domain);
        key.addProperty("idp", idp);
        key.addProperty("typeProxy", type);
        return key;
    }
}
