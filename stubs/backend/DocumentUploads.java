// Stand-in for the app's backend: a document uploaded to the patient's record (POST documents/uploadDocumentCDA) joins the
// record's documents, filed under the class and type that the app sends, and is read back by its id (POST documents/document);
// a document's confidentiality is changed (POST documents/modifyConfidentiality) and its history read (POST documents/searchHistory).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * The upload's document (title, categorie and subcategorie as "domain;code;name", minetype, data, confidentiality) is kept in
 * the collection "documents" (answers.tsv lists it) as the record's metadata names it: classCode and typeCode, the date of
 * the upload as creationTime (the server's time, yyyyMMddHHmmss), a new uniqueId, the request's actor as its author; the
 * answer carries that id. A fetch of one document answers the kept item of the uniqueId (or uuid) sent. A change of
 * confidentiality gives the document of the documentUniqueId sent its new level and patient block, and keeps what changed
 * (MODIFY_CONFIDENTIALITY, MODIFY_BLOQUED: old and new values, the date, the actor) in its actions; its history answers
 * its first version (INITIAL_VERSION, at its creationTime, by its author) then those actions.
 */
final class DocumentUploads {

    private static final String KEY = "+documents";

    private DocumentUploads() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("documents/uploadDocumentCDA") || path.equals("documents/document")
                || path.equals("documents/modifyConfidentiality") || path.equals("documents/searchHistory"))) {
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
        if (!path.equals("documents/uploadDocumentCDA")) {
            JsonObject document = null;
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("uniqueId").equals(request.get("documentUniqueId"))) {
                    document = item.getAsJsonObject();
                }
            }
            if (path.equals("documents/searchHistory")) {
                answer.add("actions", document == null ? new JsonArray() : history(document));
            } else {
                answer.addProperty("success", document != null);
                if (document != null) {
                    modify(document, request);
                    BackendServer.STORE.put(KEY, items.toString());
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
        document.add("author", request.get("actor"));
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

    /** The request's level and patient block given to the document; what changed kept in its actions. */
    private static void modify(JsonObject document, JsonObject request) {
        JsonArray details = new JsonArray();
        JsonObject confidentiality = document.getAsJsonObject("confidentiality");
        if (!confidentiality.get("code").equals(request.get("confidentiality"))) {
            details.add(detail("MODIFY_CONFIDENTIALITY", confidentiality.get("code").getAsString(), request.get("confidentiality").getAsString()));
            confidentiality.add("code", request.get("confidentiality"));
        }
        boolean blocked = document.has("bloquedPatient") && document.getAsJsonObject("bloquedPatient").get("code").getAsString().equals("T");
        if (request.has("bloquedPatient") && blocked != request.get("bloquedPatient").getAsBoolean()) {
            details.add(detail("MODIFY_BLOQUED", String.valueOf(blocked).toUpperCase(), String.valueOf(!blocked).toUpperCase()));
            JsonObject code = new JsonObject();
            code.addProperty("code", blocked ? "F" : "T");
            document.add("bloquedPatient", code);
        }
        if (details.size() > 0) {
            JsonObject action = new JsonObject();
            action.addProperty("date", ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toOffsetDateTime().toString());
            action.add("author", request.get("actor"));
            action.add("actionDetails", details);
            if (!document.has("actions")) {
                document.add("actions", new JsonArray());
            }
            document.getAsJsonArray("actions").add(action);
        }
    }

    /** The document's first version, at its creationTime and by its author, then the actions kept. */
    private static JsonArray history(JsonObject document) {
        JsonArray details = new JsonArray();
        details.add(detail("INITIAL_VERSION", null, null));
        JsonObject created = new JsonObject();
        created.addProperty("date", LocalDateTime.parse(document.get("creationTime").getAsString(),
                DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).atOffset(ZoneOffset.UTC).toString());
        created.add("author", document.get("author"));
        created.add("actionDetails", details);
        JsonArray actions = new JsonArray();
        actions.add(created);
        if (document.has("actions")) {
            actions.addAll(document.getAsJsonArray("actions"));
        }
        return actions;
    }

    private static JsonObject detail(String type, String oldValue, String newValue) {
        JsonObject detail = new JsonObject();
        detail.addProperty("type", type);
        detail.addProperty("oldValue", oldValue);
        detail.addProperty("newValue", newValue);
        return detail;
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
