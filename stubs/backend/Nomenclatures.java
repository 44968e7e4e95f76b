// Stand-in for the app's backend: the directory's nomenclatures (specialities, professions, contact types...), seed.json's
// "+nomenclatures" items (code, pseudoLibelle and the nomenclatureType they belong to).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * GET socle/nomenclatures?nomenclatureType=T[&codes=C...]: the items of type T (only those of the codes given, when some are).
 * GET socle/nomenclaturesMutiples?nomenclatureTypes=T1&nomenclatureTypes=T2: one {nomenclatureName, nomenclatureCodes} per
 * type asked.
 */
final class Nomenclatures {

    private static final String KEY = "+nomenclatures";

    private Nomenclatures() {
    }

    static boolean handle(HttpExchange exchange, String method, String path) throws IOException {
        if (!method.equals("GET") || !path.startsWith("socle/nomenclatures")) {
            return false;
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (path.equals("socle/nomenclatures")) {
            List<String> codes = values(query, "codes");
            BackendServer.send(exchange, 200, ofType(values(query, "nomenclatureType").get(0), codes.isEmpty() ? null : codes).toString());
            return true;
        }
        JsonArray lists = new JsonArray();
        for (String type : values(query, "nomenclatureTypes")) {
            JsonObject list = new JsonObject();
            list.addProperty("nomenclatureName", type);
            list.add("nomenclatureCodes", ofType(type, null));
            lists.add(list);
        }
        BackendServer.send(exchange, 200, lists.toString());
        return true;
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

    private static JsonArray ofType(String type, List<String> codes) {
        JsonArray found = new JsonArray();
        String held = BackendServer.STORE.get(KEY);
        for (JsonElement item : held == null ? new JsonArray() : JsonParser.parseString(held).getAsJsonArray()) {
            JsonObject value = item.getAsJsonObject();
            if (value.get("nomenclatureType").getAsString().equals(type)
                    && (codes == null || codes.contains(value.get("code").getAsString()))) {
                found.add(value);
            }
        }
        return found;
    }
}
