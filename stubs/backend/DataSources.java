// Stand-in for the app's backend: the user's data sources (health apps and devices linked to the account). A source that the
// app registers (POST variable/user/datasources) or updates (PUT variable/user/datasources/{identifier}) is kept in the
// collection "datasources" (answers.tsv lists it) as the list call answers it: {identifier, datasource}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * A registration gets a new identifier, which the answer carries; an update replaces the kept source of that identifier
 * (its disconnection date set when the app disconnects it) and answers true, or false for an unknown identifier.
 */
final class DataSources {

    private static final String PATH = "variable/user/datasources";
    private static final String KEY = "+datasources";

    private DataSources() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        boolean add = method.equals("POST") && path.equals(PATH);
        boolean update = method.equals("PUT") && path.startsWith(PATH + "/");
        if (!add && !update) {
            return false;
        }
        JsonArray items = BackendServer.STORE.containsKey(KEY) ? JsonParser.parseString(BackendServer.STORE.get(KEY)).getAsJsonArray() : new JsonArray();
        JsonObject source = JsonParser.parseString(body).getAsJsonObject();
        if (add) {
            JsonObject item = new JsonObject();
            item.addProperty("identifier", String.valueOf(Answers.newId()));
            item.add("datasource", source);
            items.add(item);
            BackendServer.STORE.put(KEY, items.toString());
            JsonObject answer = new JsonObject();
            answer.add("identifier", item.get("identifier"));
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        String identifier = path.substring(PATH.length() + 1);
        boolean found = false;
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("identifier").getAsString().equals(identifier)) {
                item.getAsJsonObject().add("datasource", source);
                found = true;
            }
        }
        BackendServer.STORE.put(KEY, items.toString());
        BackendServer.send(exchange, 200, String.valueOf(found));
        return true;
    }
}
