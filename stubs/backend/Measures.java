// Stand-in for the app's backend: the measures that the app sends for a pathway join the patient's measures, so that
// the next variable/values answer (kept at start from seed.json) holds them; a measure modified or deleted is changed there.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST variable/{parcours_id}/{variable_id}/values (a SendValuesParcoursRequest: idUnit, variables) adds each sent value as a
 * ValueProxy (idValeur, idVariable, valeur, dateEffet, unite) to the first ValueResponse of variable/values, and answers true.
 * POST variable/updateValue (idVariable: the measure's idValeur, newValue) gives that measure the new valeur, and
 * POST variable/deleteValue (idVariable) removes it; both answer true.
 */
final class Measures {

    private static final Pattern SEND = Pattern.compile("variable/[^/]+/([^/]+)/values");
    private static final AtomicLong NEXT_ID = new AtomicLong(5000);

    private Measures() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("POST") && (path.equals("variable/updateValue") || path.equals("variable/deleteValue"))
                && BackendServer.STORE.containsKey("variable/values")) {
            Map<String, String> query = BackendServer.query(exchange.getRequestURI().getRawQuery());
            JsonArray responses = JsonParser.parseString(BackendServer.STORE.get("variable/values")).getAsJsonArray();
            for (JsonElement response : responses) {
                JsonArray values = response.getAsJsonObject().getAsJsonArray("valueProxyList");
                for (int i = values.size() - 1; i >= 0; i--) {
                    JsonObject value = values.get(i).getAsJsonObject();
                    if (!value.get("idValeur").getAsString().equals(query.get("idVariable"))) {
                        continue;
                    }
                    if (path.equals("variable/deleteValue")) {
                        values.remove(i);
                    } else {
                        value.addProperty("valeur", query.get("newValue"));
                    }
                }
            }
            BackendServer.STORE.put("variable/values", responses.toString());
            BackendServer.send(exchange, 200, "true");
            return true;
        }
        Matcher send = SEND.matcher(path);
        if (!method.equals("POST") || !send.matches() || !BackendServer.STORE.containsKey("variable/values")) {
            return false;
        }
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        JsonArray responses = JsonParser.parseString(BackendServer.STORE.get("variable/values")).getAsJsonArray();
        JsonArray values = responses.get(0).getAsJsonObject().getAsJsonArray("valueProxyList");
        for (JsonElement variable : sent.getAsJsonArray("variables")) {
            JsonObject value = new JsonObject();
            value.addProperty("idValeur", NEXT_ID.incrementAndGet());
            value.addProperty("idVariable", send.group(1));
            value.add("valeur", variable.getAsJsonObject().get("value"));
            value.add("dateEffet", variable.getAsJsonObject().get("dateEffet"));
            value.add("dateEnregistrement", variable.getAsJsonObject().get("dateEffet"));
            JsonObject unit = new JsonObject();
            unit.add("idUnite", sent.get("idUnit"));
            value.add("unite", unit);
            values.add(value);
        }
        BackendServer.STORE.put("variable/values", responses.toString());
        BackendServer.send(exchange, 200, "true");
        return true;
    }
}
