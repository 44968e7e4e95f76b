// Stand-in for the app's backend: the patient's contents of the content backend (usinecontenu), the questionnaires that
// a pathway assigns and the content-factory items pushed to the patient or read, as the searches and the consumption
// calls see them.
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

/**
 * The contents are the ContentProxy items (uid, idContent, contentType, statut, contentAppreciation, reponseQuestionnaire,
 * expirationDate, quizEntryDate, quizIterationId, ...) kept in the field contentProxy of usinecontenu/searchPatientContent
 * (seed.json gives the first ones).
 * <ul>
 * <li>POST usinecontenu/searchPatientContent (a SearchPatientContentRequest) answers the items that match each filter the
 * request sets (ids, types, statuses, appreciation, answer, consumed or pushed and not consumed, monitoring, not expired and
 * not answered or expired or answered), from its offset, at most its limit;</li>
 * <li>POST usinecontenu/consumePatientContent (a ConsumePatientContentRequest) gives each item sent (found by its uid,
 * else by its content id and type; a new one otherwise) the status, appreciation, answer, iteration and points sent, the
 * time of an answer, and answers success.</li>
 * </ul>
 */
final class PatientContents {

    static final String SEARCH = "usinecontenu/searchPatientContent";
    static final String CONSUME = "usinecontenu/consumePatientContent";

    private PatientContents() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals(SEARCH) || path.equals(CONSUME))) {
            return false;
        }
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        BackendServer.send(exchange, 200, path.equals(SEARCH) ? search(request) : consume(request));
        return true;
    }

    private static JsonArray items() {
        String held = BackendServer.STORE.get(SEARCH);
        JsonObject kept = held != null && held.startsWith("{") ? JsonParser.parseString(held).getAsJsonObject() : new JsonObject();
        return kept.has("contentProxy") ? kept.getAsJsonArray("contentProxy") : new JsonArray();
    }

    private static synchronized String search(JsonObject request) {
        JsonArray found = new JsonArray();
        OffsetDateTime now = OffsetDateTime.now();
        for (JsonElement element : items()) {
            JsonObject item = element.getAsJsonObject();
            boolean answered = "REPONDU".equals(text(item, "reponseQuestionnaire"));
            String expiration = text(item, "expirationDate");
            boolean expired = expiration != null && OffsetDateTime.parse(expiration).isBefore(now);
            boolean read = "READ".equals(text(item, "statut"));
            if (!in(request, "contentIds", text(item, "idContent"))
                    || !in(request, "contentTypeList", text(item, "contentType"))
                    || !in(request, "contentStatusList", status(item))
                    || !equal(request, "contentAppreciation", text(item, "contentAppreciation"))
                    || !equal(request, "reponseQuestionnaire", answered ? "REPONDU" : "NON_REPONDU")
                    || flag(request, "returnOnlyConsumeContent") && !read
                    || flag(request, "returnOnlyPushAndUnconsumeContent") && read
                    || flag(request, "monitoringOnly") && !"QUESTIONNAIRE".equals(text(item, "contentType"))) {
                continue;
            }
            boolean toDo = flag(request, "returnNotExpiredAndNotAnswered");
            boolean previous = flag(request, "returnExpiredAndAnswered");
            if ((toDo || previous) && !(toDo && !answered && !expired || previous && (answered || expired))) {
                continue;
            }
            found.add(item);
        }
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int limit = request.has("limit") ? request.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray page = new JsonArray();
        for (int i = offset; i < found.size() && page.size() < limit; i++) {
            page.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("contentProxy", page);
        return answer.toString();
    }

    private static synchronized String consume(JsonObject request) {
        JsonArray items = items();
        JsonArray sent = request.has("consumeContentProxyList") ? request.getAsJsonArray("consumeContentProxyList") : new JsonArray();
        for (JsonElement element : sent) {
            JsonObject consumed = element.getAsJsonObject();
            JsonObject item = find(items, consumed);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("uid", String.valueOf(Answers.newId()));
                item.add("idContent", consumed.get("idContent"));
                item.add("contentType", consumed.get("type"));
                items.add(item);
            }
            copy(consumed, "contentStatus", item, "statut");
            copy(consumed, "contentAppreciation", item, "contentAppreciation");
            copy(consumed, "reponseQuestionnaire", item, "reponseQuestionnaire");
            copy(consumed, "iterationId", item, "quizIterationId");
            copy(consumed, "pointNumber", item, "pointNumber");
            if ("REPONDU".equals(text(consumed, "reponseQuestionnaire"))) {
                item.addProperty("quizEntryDate", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
            }
        }
        String held = BackendServer.STORE.get(SEARCH);
        JsonObject kept = held != null && held.startsWith("{") ? JsonParser.parseString(held).getAsJsonObject() : new JsonObject();
        kept.add("contentProxy", items);
        BackendServer.STORE.put(SEARCH, kept.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer.toString();
    }

    /** The item of that uid, else the one of that content id and type. */
    private static JsonObject find(JsonArray items, JsonObject consumed) {
        for (JsonElement element : items) {
            String uid = text(consumed, "uid");
            if (uid != null && uid.equals(text(element.getAsJsonObject(), "uid"))) {
                return element.getAsJsonObject();
            }
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (text(consumed, "uid") == null && String.valueOf(text(consumed, "idContent")).equals(text(item, "idContent"))
                    && String.valueOf(text(consumed, "type")).equals(text(item, "contentType"))) {
                return item;
            }
        }
        return null;
    }

    /** A pushed item that the patient has not read yet is NOT_READ. */
    private static String status(JsonObject item) {
        return item.has("statut") ? text(item, "statut") : "NOT_READ";
    }

    private static void copy(JsonObject from, String field, JsonObject to, String into) {
        if (from.has(field) && !from.get(field).isJsonNull()) {
            to.add(into, from.get(field));
        }
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : null;
    }

    private static boolean flag(JsonObject request, String field) {
        return request.has(field) && !request.get(field).isJsonNull() && request.get(field).getAsBoolean();
    }

    /** No filter, or the value equals the request's. */
    private static boolean equal(JsonObject request, String field, String value) {
        return !request.has(field) || request.get(field).isJsonNull() || request.get(field).getAsString().equals(value);
    }

    /** No filter (or an empty one), or the value is in the request's list. */
    private static boolean in(JsonObject request, String field, String value) {
        if (!request.has(field) || !request.get(field).isJsonArray() || request.getAsJsonArray(field).size() == 0) {
            return true;
        }
        for (JsonElement wanted : request.getAsJsonArray(field)) {
            if (wanted.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
