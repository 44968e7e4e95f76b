// Stand-in for the app's backend: a patient's relatives (J55), kept by answers.tsv's rules in the collection "+entourage";
// the list of one patient, with the contact of each relative outside the directory (collection "+contacts").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * GET entourage/get (patientId, returnInfo): the relatives whose clePatient's idp is that patient's id; with returnInfo,
 * each relative outside the directory carries its contact (infosContact, the contact whose contactId is its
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
            found.add(relative);
        }
        BackendServer.send(exchange, 200, found.toString());
        return true;
    }

    /** Whether the relative is one of that patient's (its clePatient's idp). */
    private static boolean of(JsonObject relative, String patientId) {
        return relative.has("clePatient") && relative.getAsJsonObject("clePatient").get("idp").getAsString().equals(patientId);
    }
}
