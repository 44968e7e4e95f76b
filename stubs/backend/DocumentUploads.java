// Stand-in for the app's backend: a document uploaded to the patient's record (POST documents/uploadDocumentCDA) joins the
// record's documents, filed under the class and type that the app sends, and is read back by its id (POST documents/document);
// a document's confidentiality is changed (POST documents/modifyConfidentiality) and its history read (POST documents/searchHistory);
// a document's appendixes are searched (POST documents/searchAnnexes); the documents a user downloads (POST
// documents/downloadDocument) are kept in his journal (POST documents/journal).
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
import java.util.UUID;

/**
 * The upload's document (title, categorie and subcategorie as "domain;code;name", minetype, data, confidentiality) is kept in
 * the collection "documents" (answers.tsv lists it) as the record's metadata names it: classCode and typeCode, the date of
 * the upload as creationTime (the server's time, yyyyMMddHHmmss), a new uniqueId, a new documentUUID (also its lid), the
 * request's actor as its author, the parentId sent (an appendix's parent's documentUUID); the answer carries that id. A
 * fetch of one document answers the kept item of the uniqueId (or uuid) sent. A change of
 * confidentiality gives the document of the documentUniqueId sent its new level and patient block, and keeps what changed
 * (MODIFY_CONFIDENTIALITY, MODIFY_BLOQUED: old and new values, the date, the actor) in its actions; its history answers
 * its first version (INITIAL_VERSION, at its creationTime, by its author) then those actions. The appendixes of the
 * document of the documentUniqueId sent are the documents whose parentId is its documentUUID; its parent is answered beside
 * them. A download (answered by answers.tsv's row) puts the document, as its lid, at the head of the journal of the user of
 * the request's proxy ticket (once: a document opened again moves to the head); the journal answers the newest first, the
 * request's limit at most.
 */
final class DocumentUploads {

    private static final String KEY = "+documents";
    private static final String JOURNAL = "+journal";

    private DocumentUploads() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("documents/uploadDocumentCDA") || path.equals("documents/document")
                || path.equals("documents/modifyConfidentiality") || path.equals("documents/searchHistory")
                || path.equals("documents/searchAnnexes") || path.equals("documents/downloadDocument") || path.equals("documents/journal"))) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray items = BackendServer.STORE.containsKey(KEY) ? JsonParser.parseString(BackendServer.STORE.get(KEY)).getAsJsonArray() : new JsonArray();
        JsonObject answer = new JsonObject();
        if (path.equals("documents/downloadDocument") || path.equals("documents/journal")) {
            return journal(exchange, path, request, items);
        }
        if (path.equals("documents/searchAnnexes")) {
            JsonObject document = find(items, "uniqueId", request.get("documentUniqueId"));
            JsonArray annexes = new JsonArray();
            for (JsonElement item : items) {
                if (document != null && document.has("documentUUID") && document.get("documentUUID").equals(item.getAsJsonObject().get("parentId"))) {
                    annexes.add(item);
                }
            }
            answer.add("annexe", annexes);
            answer.add("parent", document == null ? null : find(items, "documentUUID", document.get("parentId")));
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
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
        document.addProperty("documentUUID", UUID.randomUUID().toString());
        document.add("lid", document.get("documentUUID"));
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

    /**
     * A download puts the document's entry (its lid, title and type, the time, the user) at the head of the user's journal and
     * is answered by answers.tsv's row (false); the journal answers the user's entries, the request's limit at most.
     */
    private static boolean journal(HttpExchange exchange, String path, JsonObject request, JsonArray items) throws IOException {
        String user = Records.text(SignIn.ticketUser(exchange), "login");
        JsonObject journals = JsonParser.parseString(BackendServer.STORE.getOrDefault(JOURNAL, "{}")).getAsJsonObject();
        JsonArray entries = journals.has(user) ? journals.getAsJsonArray(user) : new JsonArray();
        if (path.equals("documents/journal")) {
            JsonArray answer = new JsonArray();
            int limit = request.has("limit") ? request.get("limit").getAsInt() : entries.size();
            for (int i = 0; i < entries.size() && answer.size() < limit; i++) {
                answer.add(entries.get(i));
            }
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        JsonObject document = find(items, "uniqueId", request.get("idDocumentUnique"));
        if (document != null && document.has("lid")) {
            JsonObject entry = new JsonObject();
            entry.add("uuidDocument", document.get("lid"));
            entry.add("titreDocument", document.get("title"));
            entry.add("typeDocument", document.getAsJsonObject("typeCode").get("name"));
            entry.addProperty("typeActivity", "DOCUMENT_OPEN");
            entry.addProperty("date", System.currentTimeMillis());
            entry.addProperty("idActor", user);
            JsonArray moved = new JsonArray();
            moved.add(entry);
            for (JsonElement old : entries) {
                if (!old.getAsJsonObject().get("uuidDocument").equals(entry.get("uuidDocument"))) {
                    moved.add(old);
                }
            }
            journals.add(user, moved);
            BackendServer.STORE.put(JOURNAL, journals.toString());
        }
        return false;
    }

    /** The item whose field holds that value, or null. */
    private static JsonObject find(JsonArray items, String field, JsonElement value) {
        for (JsonElement item : items) {
            if (value != null && value.equals(item.getAsJsonObject().get(field))) {
                return item.getAsJsonObject();
            }
        }
        return null;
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
