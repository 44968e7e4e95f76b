// Stand-in for the app's backend: the care services of seed.json ("+services") and the patients' subscriptions to them,
// kept from the subscribe and unsubscribe calls, so that the next service search gives each service its state; the
// programmes' case types, read from the patient's programmes.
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
 * POST pec/subscribeService and pec/unsubscribeService (a SubscribeServiceRequest: parcoursId, else patientId, and
 * serviceId) keep the subscription of that case or patient, ONGOING or OVER since now, and answer true; POST
 * pec/searchPatientServices and pec/searchParcoursService answer the services (ServiceValue) with the state that the
 * request's patient or case has: ACCESSIBLE when it never subscribed; POST pec/searchServicesFromTypeParcours answers the
 * services themselves (Service); POST parcours/types answers the case types (TypeParcours) of parcours/patient/programs
 * whose ids the request's idsTypeParcours gives (the request for all of them, with no id, is answered by Inclusions).
 */
final class Services {

    private static final String SERVICES = "+services";
    private static final String SUBSCRIPTIONS = "+serviceSubscriptions";

    private Services() {
    }

    /** Keeps the state (ONGOING or OVER, since now) of a case's ("case ID") or patient's ("patient ID") subscription to a service. */
    static synchronized void keep(String who, String serviceId, String status) {
        JsonObject subscriptions = JsonParser.parseString(BackendServer.STORE.getOrDefault(SUBSCRIPTIONS, "{}")).getAsJsonObject();
        JsonObject state = new JsonObject();
        state.addProperty("status", status);
        state.addProperty("dateMAJ", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
        subscriptions.add(who + "/" + serviceId, state);
        BackendServer.STORE.put(SUBSCRIPTIONS, subscriptions.toString());
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        JsonArray ids = method.equals("POST") && path.equals("parcours/types") ? JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("idsTypeParcours") : null;
        if (ids != null && !ids.isEmpty() && BackendServer.STORE.containsKey("parcours/patient/programs")) {
            JsonArray types = new JsonArray();
            for (Map.Entry<String, JsonElement> group : JsonParser.parseString(BackendServer.STORE.get("parcours/patient/programs")).getAsJsonObject().entrySet()) {
                for (JsonElement type : group.getValue().getAsJsonArray()) {
                    if (ids.contains(type.getAsJsonObject().get("id"))) {
                        types.add(type);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("types", types);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (!method.equals("POST") || !path.startsWith("pec/") || !BackendServer.STORE.containsKey(SERVICES)) {
            return false;
        }
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject subscriptions = JsonParser.parseString(BackendServer.STORE.getOrDefault(SUBSCRIPTIONS, "{}")).getAsJsonObject();
        switch (path) {
            case "pec/subscribeService":
            case "pec/unsubscribeService":
                String who = request.has("parcoursId") ? "case " + request.get("parcoursId").getAsString()
                        : "patient " + request.get("patientId").getAsString();
                keep(who, request.get("serviceId").getAsString(), path.equals("pec/subscribeService") ? "ONGOING" : "OVER");
                BackendServer.send(exchange, 200, "true");
                return true;
            case "pec/searchServicesFromTypeParcours":
                JsonArray services = new JsonArray();
                for (JsonElement item : JsonParser.parseString(BackendServer.STORE.get(SERVICES)).getAsJsonArray()) {
                    services.add(item.getAsJsonObject().get("service"));
                }
                JsonObject found = new JsonObject();
                found.add("services", services);
                BackendServer.send(exchange, 200, found.toString());
                return true;
            case "pec/searchPatientServices":
            case "pec/searchParcoursService":
                JsonArray answer = JsonParser.parseString(BackendServer.STORE.get(SERVICES)).getAsJsonArray().deepCopy();
                for (JsonElement item : answer) {
                    JsonObject service = item.getAsJsonObject();
                    service.addProperty("status", "ACCESSIBLE");
                    for (String kind : new String[] {"patient", "case"}) {
                        JsonElement id = request.get(kind.equals("case") ? "parcoursId" : "patientId");
                        JsonElement kept = id == null ? null : subscriptions.get(kind + " " + id.getAsString() + "/" + service.get("serviceId").getAsString());
                        if (kept != null) {
                            service.add("status", kept.getAsJsonObject().get("status"));
                            service.add("dateMAJ", kept.getAsJsonObject().get("dateMAJ"));
                        }
                    }
                }
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            default:
                return false;
        }
    }
}
