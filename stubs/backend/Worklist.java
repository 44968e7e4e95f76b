// Stand-in for the app's backend: the professional's worklist, the patients of seed.json's coordination/patients
// that match the request's filters, a page at a time.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET coordination/patients (offset, limit, nameFilter, patientKeyHL7, caseTypeList): the entries of what the path holds
 * whose names hold the name filter (any case), one of whose keys is the patient key (domain;id, HL7's id^^^&domain&ISO or
 * id) and one of whose cases is of a listed type, from offset, limit at most;
 * totalEntries counts all that match.
 */
final class Worklist {

    static final String PATH = "coordination/patients";

    private Worklist() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!method.equals("GET") || !path.equals(PATH) || !BackendServer.STORE.containsKey(PATH)) {
            return false;
        }
        JsonObject held = JsonParser.parseString(BackendServer.STORE.get(PATH)).getAsJsonObject();
        String name = query.getOrDefault("nameFilter", "").toLowerCase(Locale.ROOT);
        String key = query.get("patientKeyHL7");
        List<String> types = query.containsKey("caseTypeList") ? Arrays.asList(query.get("caseTypeList").split(",")) : null;
        JsonArray matching = new JsonArray();
        for (JsonElement entry : held.getAsJsonArray("entries")) {
            JsonObject patient = entry.getAsJsonObject();
            String names = (text(patient, "firstName") + " " + text(patient, "usualName") + " " + text(patient, "birthName")).toLowerCase(Locale.ROOT);
            if (names.contains(name) && (key == null || hasKey(patient, key)) && (types == null || hasCaseOf(patient, types))) {
                matching.add(patient);
            }
        }
        int offset = number(query.get("offset"), 0);
        int limit = number(query.get("limit"), matching.size());
        JsonArray page = new JsonArray();
        for (int i = offset; i < matching.size() && page.size() < limit; i++) {
            page.add(matching.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("entries", page);
        answer.addProperty("totalEntries", matching.size());
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The patient of the entries held one of whose keys is that key (as hasKey reads it), or null. */
    static JsonObject patient(String key) {
        String held = BackendServer.STORE.get(PATH);
        for (JsonElement entry : held == null ? new JsonArray() : JsonParser.parseString(held).getAsJsonObject().getAsJsonArray("entries")) {
            if (hasKey(entry.getAsJsonObject(), key)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean hasKey(JsonObject patient, String key) {
        for (JsonElement k : patient.getAsJsonArray("keys")) {
            String domain = text(k.getAsJsonObject(), "cleDomaine");
            String idp = text(k.getAsJsonObject(), "idp");
            if (key.equals(idp) || key.equals(domain + ";" + idp) || key.equals(idp + "^^^&" + domain + "&ISO")) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasCaseOf(JsonObject patient, List<String> types) {
        for (JsonElement c : patient.has("cases") ? patient.getAsJsonArray("cases") : new JsonArray()) {
            if (types.contains(text(c.getAsJsonObject(), "type"))) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static int number(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }
}
