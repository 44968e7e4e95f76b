// Stand-in for the app's backend: a patient's answers to the consents of their programmes (first ones in seed.json,
// "+consentsPatient"), which the app lists and changes one at a time.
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
 * comment and validation date (an item is added for a consent the patient had no answer to), and answers true.
 */
final class PatientConsents {

    static final String KEY = "+consentsPatient";

    private PatientConsents() {
    }

    static synchronized boolean handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!path.equals("consents/consentsPatient") && !path.equals("consents/updateConsentPatient")) {
            return false;
        }
        JsonArray items = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
        JsonArray patients = new JsonArray();
        JsonObject item = null;
        for (JsonElement each : items) {
            if (each.getAsJsonObject().get("patientId").getAsString().equals(query.get("patientId"))) {
                patients.add(each);
                if (each.getAsJsonObject().getAsJsonObject("consentement").get("consentementId").getAsString().equals(query.get("consentId"))) {
                    item = each.getAsJsonObject();
                }
            }
        }
        if (path.equals("consents/consentsPatient")) {
            BackendServer.send(exchange, 200, patients.toString());
            return true;
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("patientId", query.get("patientId"));
            item.add("consentement", new JsonObject());
            item.getAsJsonObject("consentement").addProperty("consentementId", query.get("consentId"));
            items.add(item);
        }
        item.addProperty("value", Boolean.parseBoolean(query.get("valeur")));
        item.addProperty("commentaire", query.get("commentaire"));
        item.addProperty("dateValidationConsentement", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
        BackendServer.STORE.put(KEY, items.toString());
        BackendServer.send(exchange, 200, "true");
        return true;
    }
}
