// Stand-in for the app's backend: a patient's answers to the consents of their programmes and services (first ones in
// seed.json, "+consentsPatient"), which the app lists and changes one at a time or several at once.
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

/**
 * GET consents/consentsPatient?patientId answers the patient's items (ConsentementParcoursProxy, with the patient's id
 * in patientId); POST consents/updateConsentPatient?patientId&consentId&valeur&commentaire sets that consent's value,
 * comment and validation date (an item is added for a consent the patient had no answer to, with the consent as
 * consents/possibleConsents gives it), and answers true; POST consents/addOrUpdateConsents?patientId (a list of
 * ConsentementValue: consentId, value) sets the patient's value and validation date of each, and answers those items.
 */
final class PatientConsents {

    static final String KEY = "+consentsPatient";

    private PatientConsents() {
    }

    static synchronized boolean handle(HttpExchange exchange, String path, Map<String, String> query, String body) throws IOException {
        if (!path.equals("consents/consentsPatient") && !path.equals("consents/updateConsentPatient") && !path.equals("consents/addOrUpdateConsents")) {
            return false;
        }
        JsonArray items = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
        JsonArray patients = new JsonArray();
        for (JsonElement each : items) {
            if (each.getAsJsonObject().get("patientId").getAsString().equals(query.get("patientId"))) {
                patients.add(each);
            }
        }
        if (path.equals("consents/consentsPatient")) {
            BackendServer.send(exchange, 200, patients.toString());
            return true;
        }
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        if (path.equals("consents/addOrUpdateConsents")) {
            JsonArray kept = new JsonArray();
            for (JsonElement value : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject item = item(items, patients, query.get("patientId"), value.getAsJsonObject().get("consentId").getAsString());
                item.add("value", value.getAsJsonObject().get("value"));
                item.addProperty("dateValidationConsentement", now);
                kept.add(item);
            }
            BackendServer.STORE.put(KEY, items.toString());
            BackendServer.send(exchange, 200, kept.toString());
            return true;
        }
        JsonObject item = item(items, patients, query.get("patientId"), query.get("consentId"));
        item.addProperty("value", Boolean.parseBoolean(query.get("valeur")));
        item.addProperty("commentaire", query.get("commentaire"));
        item.addProperty("dateValidationConsentement", now);
        BackendServer.STORE.put(KEY, items.toString());
        BackendServer.send(exchange, 200, "true");
        return true;
    }

    /** The patient's item of that consent; one is added, with the consent as the possible consents give it, when he has none. */
    private static JsonObject item(JsonArray items, JsonArray patients, String patientId, String consentId) {
        for (JsonElement each : patients) {
            if (each.getAsJsonObject().getAsJsonObject("consentement").get("consentementId").getAsString().equals(consentId)) {
                return each.getAsJsonObject();
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("patientId", patientId);
        item.add("consentement", new JsonObject());
        item.getAsJsonObject("consentement").addProperty("consentementId", consentId);
        for (JsonElement possible : JsonParser.parseString(BackendServer.STORE.getOrDefault("consents/possibleConsents", "[]")).getAsJsonArray()) {
            if (possible.getAsJsonObject().get("consentementId").getAsString().equals(consentId)) {
                item.add("consentement", possible);
            }
        }
        items.add(item);
        patients.add(item);
        return item;
    }
}
