// Stand-in for the app's backend: the content factory (the catalogue of health contents) and the site that serves
// each content's page, which the app opens at the content's detailUrl.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalogue is the ReturnContentFactoryContentsProxy items (idContent, component, title, date, detailUrl, metadata)
 * of the field contents of contentFactory/getContent (seed.json), each with the text of its page (text).
 * <ul>
 * <li>GET contentFactory/getContent answers the contents that match each parameter given: idContent (ids separated by
 * commas), component, query (a text of the title or the page), metadatasArray and metadatasValues (pairs of a metadata
 * id and one of its value ids), from the page of per (or limit) items; count is the number matched;</li>
 * <li>GET contentFactory/getMetadata?id=…&id=… answers, for each id, the metadata of that id that the contents carry (its
 * name and the values met, each once);</li>
 * <li>GET contentFactory/page?idContent=… (the detailUrl that seed.json gives a content) answers the content's page: an
 * HTML document with its title and text.</li>
 * </ul>
 */
final class ContentFactory {

    static final String CONTENTS = "contentFactory/getContent";
    static final String PAGE = "contentFactory/page";
    static final String METADATA = "contentFactory/getMetadata";

    private ContentFactory() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!method.equals("GET") || !(path.equals(CONTENTS) || path.equals(PAGE) || path.equals(METADATA))) {
            return false;
        }
        if (path.equals(CONTENTS)) {
            BackendServer.send(exchange, 200, contents(query));
            return true;
        }
        if (path.equals(METADATA)) {
            BackendServer.send(exchange, 200, metadata(Arrays.asList(query.getOrDefault("id", "").split(","))));
            return true;
        }
        JsonObject content = null;
        for (JsonElement element : catalogue()) {
            if (element.getAsJsonObject().get("idContent").getAsString().equals(query.get("idContent"))) {
                content = element.getAsJsonObject();
            }
        }
        String title = content != null ? content.get("title").getAsString() : "";
        String text = content != null && content.has("text") ? content.get("text").getAsString() : "";
        byte[] page = ("<html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(content != null ? 200 : 404, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
        return true;
    }

    private static JsonArray catalogue() {
        String held = BackendServer.STORE.get(CONTENTS);
        JsonObject kept = held != null && held.startsWith("{") ? JsonParser.parseString(held).getAsJsonObject() : new JsonObject();
        return kept.has("contents") ? kept.getAsJsonArray("contents") : new JsonArray();
    }

    private static String contents(Map<String, String> query) {
        List<String> ids = query.containsKey("idContent") ? Arrays.asList(query.get("idContent").split(",")) : null;
        String[] metadataIds = query.getOrDefault("metadatasArray", "").split(",");
        String[] valueIds = query.getOrDefault("metadatasValues", "").split(",");
        String text = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : catalogue()) {
            JsonObject content = element.getAsJsonObject();
            boolean matches = (ids == null || ids.contains(content.get("idContent").getAsString()))
                    && (!query.containsKey("component") || query.get("component").equals(field(content, "component")))
                    && (field(content, "title") + " " + field(content, "text")).toLowerCase(Locale.ROOT).contains(text);
            for (int i = 0; matches && i < metadataIds.length; i++) {
                matches = metadataIds[i].isEmpty() || hasMetadata(content, metadataIds[i], i < valueIds.length ? valueIds[i] : "");
            }
            if (matches) {
                JsonObject answered = content.deepCopy();
                answered.remove("text");
                found.add(answered);
            }
        }
        int per = Integer.parseInt(query.getOrDefault("per", query.getOrDefault("limit", String.valueOf(Math.max(found.size(), 1)))));
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray shown = new JsonArray();
        for (int i = Math.max(page - 1, 0) * per; i < found.size() && shown.size() < per; i++) {
            shown.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("contents", shown);
        answer.addProperty("count", found.size());
        return answer.toString();
    }

    /** The metadata of those ids that the contents carry, each with the values met once (a ReturnMetadataProxy). */
    private static String metadata(List<String> ids) {
        JsonArray metadatas = new JsonArray();
        for (String id : ids) {
            JsonObject found = null;
            for (JsonElement content : catalogue()) {
                JsonObject held = content.getAsJsonObject();
                for (JsonElement metadata : held.has("metadata") ? held.getAsJsonArray("metadata") : new JsonArray()) {
                    if (!id.equals(field(metadata.getAsJsonObject(), "id"))) {
                        continue;
                    }
                    if (found == null) {
                        found = new JsonObject();
                        found.add("id", metadata.getAsJsonObject().get("id"));
                        found.add("name", metadata.getAsJsonObject().get("name"));
                        found.add("values", new JsonArray());
                        metadatas.add(found);
                    }
                    for (JsonElement value : metadata.getAsJsonObject().getAsJsonArray("values")) {
                        if (!found.getAsJsonArray("values").contains(value)) {
                            found.getAsJsonArray("values").add(value);
                        }
                    }
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("metadatas", metadatas);
        return answer.toString();
    }

    /** The content has the metadata of that id with the value of that id. */
    private static boolean hasMetadata(JsonObject content, String metadataId, String valueId) {
        for (JsonElement metadata : content.has("metadata") ? content.getAsJsonArray("metadata") : new JsonArray()) {
            if (metadataId.equals(field(metadata.getAsJsonObject(), "id"))) {
                for (JsonElement value : metadata.getAsJsonObject().getAsJsonArray("values")) {
                    if (valueId.equals(field(value.getAsJsonObject(), "id"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static String field(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }
}
