// Stand-in for the app's backend: the contacts outside the directory (a patient's relatives), kept in the
// collection "+contacts".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

/**
 * POST contact/createContact (a CreateContactRequestProxy): the contact is kept with a new contactId and answered.
 * GET contact/searchContacts (nom, prenom, type): the kept contacts of that type whose names begin with those given.
 */
final class Contacts {

    static final String KEY = "+contacts";

    private Contacts() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body) throws IOException {
        if (!path.equals("contact/createContact") && !path.equals("contact/searchContacts")) {
            return false;
        }
        JsonArray contacts = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
        if (path.equals("contact/createContact")) {
            JsonObject contact = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("contact");
            contact.addProperty("contactId", Answers.newId());
            contacts.add(contact);
            BackendServer.STORE.put(KEY, contacts.toString());
            BackendServer.send(exchange, 200, contact.toString());
            return true;
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : contacts) {
            JsonObject contact = element.getAsJsonObject();
            if (begins(contact, "nom", query.get("nom")) && begins(contact, "prenom", query.get("prenom"))
                    && (query.get("type") == null || query.get("type").equals(text(contact, "type")))) {
                found.add(contact);
            }
        }
        BackendServer.send(exchange, 200, found.toString());
        return true;
    }

    private static boolean begins(JsonObject contact, String field, String given) {
        return given == null || text(contact, field).toLowerCase(Locale.ROOT).startsWith(given.toLowerCase(Locale.ROOT));
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
