// Stand-in for the app's backend: the actions of the coordination plans (PPCS) that a professional takes part in, seed.json's
// "+ppcs" plans (SearchElementsPlanPPCSDataResponseProxy: patient, ppcsEtat, actionPlanList), filtered as the app asks
// and changed by its updates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * GET ppcs/actionPPCS: {ppcsList} of the plans whose ppcsEtat is one of ppcsStates, each with the actions that meet the
 * request: the actor (actorId) among their intervenantId, their state one of actionStates (NONE: no state), a blocking
 * point when returnBlockingPoint is true, a delay past when returnOutDatedElement is true; plans left with no action are
 * left out; offset and limit page the plans.
 * POST ppcs/updateActionPPCS: the actionPpcs sent replaces the action of that elementId in the plan of that ppcsId.
 */
final class Ppcs {

    private static final String KEY = "+ppcs";

    private Ppcs() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("GET") && path.equals("ppcs/actionPPCS")) {
            BackendServer.send(exchange, 200, search(exchange.getRequestURI().getRawQuery()).toString());
            return true;
        }
        if (method.equals("POST") && path.equals("ppcs/updateActionPPCS")) {
            update(JsonParser.parseString(body).getAsJsonObject());
            BackendServer.send(exchange, 200, "{}");
            return true;
        }
        return false;
    }

    private static synchronized JsonObject search(String query) {
        List<String> planStates = values(query, "ppcsStates");
        List<String> actionStates = values(query, "actionStates");
        List<String> actor = values(query, "actorId");
        boolean blocking = values(query, "returnBlockingPoint").contains("true");
        boolean outdated = values(query, "returnOutDatedElement").contains("true");
        JsonArray found = new JsonArray();
        for (JsonElement held : plans()) {
            JsonObject plan = held.getAsJsonObject().deepCopy();
            if (!planStates.isEmpty() && !planStates.contains(text(plan, "ppcsEtat"))) {
                continue;
            }
            JsonArray actions = new JsonArray();
            for (JsonElement element : plan.getAsJsonArray("actionPlanList")) {
                JsonObject action = element.getAsJsonObject();
                String state = action.has("state") ? text(action, "state") : "NONE";
                if ((actor.isEmpty() || (action.has("intervenantId") && action.getAsJsonArray("intervenantId").toString().contains("\"" + actor.get(0) + "\"")))
                        && (actionStates.isEmpty() || actionStates.contains(state))
                        && (!blocking || (action.has("blockingPoint") && action.get("blockingPoint").getAsBoolean()))
                        && (!outdated || (action.has("delay") && OffsetDateTime.parse(text(action, "delay")).isBefore(OffsetDateTime.now())))) {
                    actions.add(action);
                }
            }
            if (actions.size() > 0) {
                plan.add("actionPlanList", actions);
                found.add(plan);
            }
        }
        int offset = values(query, "offset").isEmpty() ? 0 : Integer.parseInt(values(query, "offset").get(0));
        int limit = values(query, "limit").isEmpty() ? found.size() : Integer.parseInt(values(query, "limit").get(0));
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && page.size() < limit; i++) {
            page.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("ppcsList", page);
        return answer;
    }

    private static synchronized void update(JsonObject request) {
        JsonArray plans = plans();
        JsonObject sent = request.getAsJsonObject("actionPpcs");
        for (JsonElement plan : plans) {
            if (!text(plan.getAsJsonObject(), "ppcsId").equals(text(request, "ppcsId"))) {
                continue;
            }
            JsonArray actions = plan.getAsJsonObject().getAsJsonArray("actionPlanList");
            for (int i = 0; i < actions.size(); i++) {
                if (text(actions.get(i).getAsJsonObject(), "elementId").equals(text(sent, "elementId"))) {
                    actions.set(i, sent);
                }
            }
        }
        BackendServer.STORE.put(KEY, plans.toString());
    }

    private static JsonArray plans() {
        String held = BackendServer.STORE.get(KEY);
        return held == null ? new JsonArray() : JsonParser.parseString(held).getAsJsonArray();
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    /** The values of a query parameter that Retrofit repeats for each item of a list. */
    private static List<String> values(String query, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length > 1) {
                values.add(URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
