// Stand-in for the app's backend: a document uploaded to the patient's record (POST documents/uploadDocumentCDA) joins the
// record's documents, filed under the class and type that the app sends, and is read back by its id (POST documents/document).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The upload's document (title, categorie and subcategorie as "domain;code;name", minetype, data, confidentiality) is kept in
 * the collection "documents" (answers.tsv lists it) as the record's metadata names it: classCode and typeCode, the date of
 * the upload as creationTime (the server's time, yyyyMMddHHmmss), a new uniqueId; the answer carries that id. A fetch of one
 * document answers the kept item of the uniqueId (or uuid) sent.
 */
final class DocumentUploads {

    private static final String KEY = "+documents";

    private DocumentUploads() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("documents/uploadDocumentCDA") || path.equals("documents/document"))) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray items = BackendServer.STORE.containsKey(KEY) ? JsonParser.parseString(BackendServer.STORE.get(KEY)).getAsJsonArray() : new JsonArray();
        JsonObject answer = new JsonObject();
        if (path.equals("documents/document")) {
            JsonElement wanted = request.has("uniqueId") ? request.get("uniqueId") : request.get("uuid");
            for (JsonElement item : items) {
                if (wanted != null && item.getAsJsonObject().get("uniqueId").getAsString().equals(wanted.getAsString())) {
                    JsonObject document = item.getAsJsonObject().deepCopy();
                    document.add("mimeType", document.get("minetype"));
                    answer.add("document", document);
                }
            }
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        JsonObject sent = request.getAsJsonObject("document");
        String id = "doc-" + Answers.newId();
        String now = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        JsonObject document = new JsonObject();
        document.addProperty("uniqueId", id);
        document.addProperty("documentUniqueId", id);
        document.add("title", sent.get("title"));
        document.addProperty("read", false);
        document.add("minetype", sent.get("minetype"));
        document.add("mineTypeInCDA", sent.get("minetype"));
        document.addProperty("creationTime", now);
        document.addProperty("serviceStartTime", now);
        document.add("classCode", code(sent.get("categorie").getAsString()));
        document.add("typeCode", code(sent.get("subcategorie").getAsString()));
        JsonObject confidentiality = new JsonObject();
        confidentiality.add("code", sent.get("confidentiality"));
        document.add("confidentiality", confidentiality);
        document.add("data", sent.get("data"));
        if (sent.has("parentId")) {
            document.add("parentId", sent.get("parentId"));
        }
        items.add(document);
        BackendServer.STORE.put(KEY, items.toString());
        answer.addProperty("success", true);
        answer.addProperty("documentUniqueId", id);
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** "domain;code;name" as the metadata's {code, name}. */
    private static JsonObject code(String sent) {
        String[] parts = sent.split(";", 3);
        JsonObject code = new JsonObject();
        code.addProperty("code", parts.length > 1 ? parts[1] : sent);
        code.addProperty("name", parts.length > 2 ? parts[2] : sent);
        return code;
    }
}
