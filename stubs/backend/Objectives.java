// Stand-in for the app's backend: the patient's action plans (dpoa) and the objectives (goals) that they hold, with
// their progress computed from the patient's measures; the plans are in seed.json ("+dpoaPlans").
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
 * POST dpoa/plans (a DPOAPlanSearchRequestProxy) answers the plans of planIdList, else those of the entities of
 * entiteList; POST dpoa/updatePlans (a DPOAPlanListProxy) keeps each sent plan in place of the one with its identifiant,
 * a newly selected element getting its creation date and, as initial value, the last measure of its constant
 * (identifiantExterne); POST dpoa/goals answers, for each pathway of parcoursIds, the elements selected in its plans as
 * goals: the element with the metadata of its configuration (dpoa/configs) completed with those sent, initial, last (the
 * last measure of the constant in variable/values) and target (valeurCibleSaisie) values, the progress in percent from the
 * initial value to the target, and the end (the element's DUREE in seconds after its creation).
 */
final class Objectives {

    static final String PLANS = "+dpoaPlans";

    private Objectives() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("dpoa/plans") || path.equals("dpoa/updatePlans") || path.equals("dpoa/goals"))) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray plans = JsonParser.parseString(BackendServer.STORE.getOrDefault(PLANS, "[]")).getAsJsonArray();
        switch (path) {
            case "dpoa/plans": {
                JsonArray answer = new JsonArray();
                for (JsonElement plan : plans) {
                    if (request.has("planIdList") ? request.getAsJsonArray("planIdList").contains(plan.getAsJsonObject().get("identifiant"))
                            : holds(request.getAsJsonArray("entiteList"), "entiteId", plan.getAsJsonObject().get("entiteId"))) {
                        answer.add(plan);
                    }
                }
                BackendServer.send(exchange, 200, answer.toString());
                break;
            }
            case "dpoa/updatePlans": {
                for (JsonElement sent : request.getAsJsonArray("plans")) {
                    JsonObject plan = sent.getAsJsonObject();
                    for (JsonElement selected : plan.getAsJsonArray("elementsSelectionnes")) {
                        JsonObject selection = selected.getAsJsonObject();
                        if (!selection.has("traceInfo")) {
                            JsonObject trace = new JsonObject();
                            trace.addProperty("dateCreat", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                            selection.add("traceInfo", trace);
                            selection.addProperty("valeurInitiale", lastMeasure(selection));
                        }
                    }
                    for (int i = 0; i < plans.size(); i++) {
                        if (plans.get(i).getAsJsonObject().get("identifiant").equals(plan.get("identifiant"))) {
                            plans.set(i, plan);
                        }
                    }
                }
                BackendServer.STORE.put(PLANS, plans.toString());
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                BackendServer.send(exchange, 200, answer.toString());
                break;
            }
            default: {
                JsonObject goals = new JsonObject();
                for (JsonElement parcours : request.getAsJsonObject("parcoursIds").getAsJsonArray("parcoursIds")) {
                    JsonArray list = new JsonArray();
                    for (JsonElement plan : plans) {
                        if (plan.getAsJsonObject().get("entiteId").getAsLong() == parcours.getAsLong()) {
                            for (JsonElement selected : plan.getAsJsonObject().getAsJsonArray("elementsSelectionnes")) {
                                list.add(goal(selected.getAsJsonObject()));
                            }
                        }
                    }
                    goals.add(parcours.getAsString(), list);
                }
                JsonObject answer = new JsonObject();
                answer.add("goalsMapByParcoursId", goals);
                BackendServer.send(exchange, 200, answer.toString());
            }
        }
        return true;
    }

    private static JsonObject goal(JsonObject selection) {
        JsonObject goal = new JsonObject();
        JsonObject element = selection.getAsJsonObject("element");
        String last = lastMeasure(selection);
        String initial = selection.has("valeurInitiale") && !selection.get("valeurInitiale").isJsonNull() ? selection.get("valeurInitiale").getAsString() : last;
        JsonElement target = selection.get("valeurCibleSaisie");
        goal.add("elementSelectionne", selection);
        goal.addProperty("valeurInitiale", initial);
        goal.addProperty("derniereValeur", last);
        goal.add("targetValue", target);
        goal.add("valeurCible", target);
        long progression = 0;
        if (initial != null && last != null && target != null && !target.isJsonNull()) {
            double from = Double.parseDouble(initial);
            double to = target.getAsDouble();
            progression = from == to ? 100 : Math.max(0, Math.min(100, Math.round(100 * (from - Double.parseDouble(last)) / (from - to))));
        }
        goal.addProperty("progression", progression);
        // The element as configured (dpoa/configs), its metadata completed with those that the app sent.
        JsonObject metadata = new JsonObject();
        for (JsonElement config : JsonParser.parseString(BackendServer.STORE.getOrDefault("dpoa/configs", "[]")).getAsJsonArray()) {
            for (JsonElement configured : config.getAsJsonObject().getAsJsonArray("elements")) {
                if (configured.getAsJsonObject().get("id").equals(element.get("id")) && configured.getAsJsonObject().has("metadonnees")) {
                    metadata = configured.getAsJsonObject().getAsJsonObject("metadonnees").deepCopy();
                }
            }
        }
        for (Map.Entry<String, JsonElement> sent : (element.has("metadonnees") ? element.getAsJsonObject("metadonnees") : new JsonObject()).entrySet()) {
            metadata.add(sent.getKey(), sent.getValue());
        }
        element.add("metadonnees", metadata);
        if (metadata.has("DUREE") && selection.has("traceInfo")) {
            goal.addProperty("dateFinObjectif", OffsetDateTime.parse(selection.getAsJsonObject("traceInfo").get("dateCreat").getAsString())
                    .plusSeconds(metadata.get("DUREE").getAsLong()).toString());
        }
        return goal;
    }

    /** The last value (latest dateEffet) of the selected element's constant among the patient's measures, or null. */
    private static String lastMeasure(JsonObject selection) {
        JsonElement constant = selection.getAsJsonObject("element").get("identifiantExterne");
        String value = null;
        OffsetDateTime date = OffsetDateTime.MIN;
        for (JsonElement response : JsonParser.parseString(BackendServer.STORE.getOrDefault("variable/values", "[]")).getAsJsonArray()) {
            for (JsonElement measure : response.getAsJsonObject().getAsJsonArray("valueProxyList")) {
                JsonObject kept = measure.getAsJsonObject();
                OffsetDateTime effect = OffsetDateTime.parse(kept.get("dateEffet").getAsString());
                if (constant != null && kept.get("idVariable").equals(constant) && !effect.isBefore(date)) {
                    date = effect;
                    value = kept.get("valeur").getAsString();
                }
            }
        }
        return value;
    }

    private static boolean holds(JsonArray entries, String field, JsonElement value) {
        for (JsonElement entry : entries == null ? new JsonArray() : entries) {
            if (entry.getAsJsonObject().get(field).getAsLong() == value.getAsLong()) {
                return true;
            }
        }
        return false;
    }
}
