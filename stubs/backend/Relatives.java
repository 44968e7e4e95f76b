// Stand-in for the app's backend: a patient's relatives, kept by answers.tsv's rules in the collection "+entourage";
// the list of one patient, whichever of his keys (worklist's coordination/patients) names him, with the contact of each
// relative outside the directory (collection "+contacts") and the identity (collection "+identities") of each one in it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * GET entourage/get (patientId, returnInfo): the relatives whose clePatient is that patient's id or another of his keys;
 * with returnInfo, each relative outside the directory carries its contact (infosContact, the contact whose contactId is
 * its idFedEntourage), each one in the directory its identity (infosPatient, the one whose federating idp is its
 * idFedEntourage). DELETE entourage/delete/{id} (patientId): that patient's relatives whose idFedEntourage is id leave the
 * collection; answers whether one did.
 */
final class Relatives {

    private Relatives() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (method.equals("DELETE") && path.startsWith("entourage/delete/")) {
            JsonArray relatives = JsonParser.parseString(BackendServer.STORE.getOrDefault("+entourage", "[]")).getAsJsonArray();
            boolean deleted = false;
            for (int i = relatives.size() - 1; i >= 0; i--) {
                JsonObject relative = relatives.get(i).getAsJsonObject();
                if (of(relative, query.get("patientId")) && relative.has("idFedEntourage")
                        && relative.get("idFedEntourage").getAsString().equals(path.substring("entourage/delete/".length()))) {
                    relatives.remove(i);
                    deleted = true;
                }
            }
            BackendServer.STORE.put("+entourage", relatives.toString());
            BackendServer.send(exchange, 200, String.valueOf(deleted));
            return true;
        }
        if (!method.equals("GET") || !path.equals("entourage/get")) {
            return false;
        }
        JsonArray contacts = JsonParser.parseString(BackendServer.STORE.getOrDefault(Contacts.KEY, "[]")).getAsJsonArray();
        JsonArray found = new JsonArray();
        for (JsonElement element : JsonParser.parseString(BackendServer.STORE.getOrDefault("+entourage", "[]")).getAsJsonArray()) {
            JsonObject relative = element.getAsJsonObject().deepCopy();
            if (!of(relative, query.get("patientId"))) {
                continue;
            }
            for (JsonElement contact : contacts) {
                if ("true".equals(query.get("returnInfo")) && relative.has("idFedEntourage")
                        && contact.getAsJsonObject().get("contactId").getAsString().equals(relative.get("idFedEntourage").getAsString())) {
                    relative.add("infosContact", contact);
                }
            }
            for (JsonElement identity : JsonParser.parseString(BackendServer.STORE.getOrDefault(Identities.KEY, "[]")).getAsJsonArray()) {
                if ("true".equals(query.get("returnInfo")) && relative.has("idFedEntourage") && relative.has("typeEntourage")
                        && relative.get("typeEntourage").getAsString().equals("ANNUAIRE") && identity.getAsJsonObject().has("cleFederatrice")
                        && identity.getAsJsonObject().getAsJsonObject("cleFederatrice").get("idp").getAsString().equals(relative.get("idFedEntourage").getAsString())) {
                    relative.add("infosPatient", identity);
                }
            }
            found.add(relative);
        }
        BackendServer.send(exchange, 200, found.toString());
        return true;
    }

    /** Whether the relative is one of that patient's: its clePatient's idp is that id, or a key of the worklist's patient that has it. */
    private static boolean of(JsonObject relative, String patientId) {
        if (!relative.has("clePatient")) {
            return false;
        }
        JsonObject cle = relative.getAsJsonObject("clePatient");
        JsonObject patient = Worklist.patient(cle.get("cleDomaine").getAsString() + ";" + cle.get("idp").getAsString());
        return cle.get("idp").getAsString().equals(patientId) || patient != null && Worklist.hasKey(patient, patientId);
    }
}
