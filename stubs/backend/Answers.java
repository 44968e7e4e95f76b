// Stand-in for the app's backend: the kind of answer each call of the app's API interfaces expects (answers.tsv),
// so that the generic store answers in a shape the app's models parse, and the collections that link the calls
// that create items to the calls that list, count, fetch or delete them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * answers.tsv: verb, path, kind and, for the calls that work on a collection of items, a rule (a fourth column):
 * <ul>
 * <li>{@code add:C:ID[:F]} keeps the body (or its field F) as an item of collection C, with a new id in its field ID
 * (or in each of the fields ID1,ID2) unless it comes with one, in which case it replaces the item with that id;
 * answers the item, or the id for a number or text kind;</li>
 * <li>{@code list:C[:F[:A=P]]} answers the items of C (those whose field A equals the request's parameter P), as the list
 * itself (F empty or absent) or in the field F of what the path holds;</li>
 * <li>{@code count:C:F} answers the number of items of C in the field F;</li>
 * <li>{@code get:C:ID:P} answers the item of C whose field ID equals the request's parameter P (query, body field or
 * path segment {P}); {@code del:C:ID:P} removes it.</li>
 * <li>{@code ask:C:ID:P:F:T} adds a question, with the text of the request's field T, to the discussion list F of that
 * item, and answers the item.</li>
 * </ul>
 * A last part {@code A>B,...} copies each item's field A into its field B in the answers of list and get, where the model
 * that reads the items names a field otherwise than the one that sent them. A last part {@code @A.B} of an add gives the created
 * item the server's trace in its field A.B: the time of creation (dateCreat) and its author (authorCreat, authorHisto: the
 * id of the request's pro).
 * A collection is kept in the store under "+C" (seed.json may give its first items).
 */
final class Answers {

    private static final List<String[]> ROWS = new ArrayList<>();
    private static final List<Pattern> PATTERNS = new ArrayList<>();
    /** Ids of created items. */
    private static final AtomicLong NEXT_ID = new AtomicLong(1000);

    private Answers() {
    }

    static void load(Path file) throws IOException {
        ROWS.clear();
        PATTERNS.clear();
        if (!Files.exists(file)) {
            return;
        }
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (line.startsWith("#") || row.length < 3) {
                continue;
            }
            ROWS.add(row);
            Matcher segment = Pattern.compile("\\{([^}/]*)\\}").matcher(row[1]);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (segment.find()) {
                regex.append(Pattern.quote(row[1].substring(last, segment.start())))
                        .append("(?<").append(segment.group(1).replace("_", "")).append(">[^/]+)");
                last = segment.end();
            }
            PATTERNS.add(Pattern.compile(regex.append(Pattern.quote(row[1].substring(last))).toString()));
        }
    }

    /** The declared row of a call: verb, path, kind and rule; an undeclared call has the kind "". */
    static String[] row(String method, String path) {
        for (int i = 0; i < ROWS.size(); i++) {
            if (ROWS.get(i)[0].equals(method) && PATTERNS.get(i).matcher(path).matches()) {
                return ROWS.get(i);
            }
        }
        return new String[] {method, path, ""};
    }

    /** A new id for a created item. */
    static long newId() {
        return NEXT_ID.incrementAndGet();
    }

    /** Nothing kept yet. An undeclared call gets an empty list where the resource's name is a plural, else an empty object. */
    static String empty(String kind, String path) {
        switch (kind) {
            case "list":
                return "[]";
            case "text":
            case "none":
                return "";
            case "bool":
                return "false";
            case "number":
                return "0";
            case "object":
                return "{}";
            default:
                return path.substring(path.lastIndexOf('/') + 1).endsWith("s") ? "[]" : "{}";
        }
    }

    /**
     * The answer to a POST, PUT or DELETE: the body sent back where it has the declared shape (the item as kept, its
     * success flag set), what the path held before for a list, true for an acknowledgement, a new id for a number.
     */
    static String afterWrite(String kind, String sent, String before) {
        boolean object = sent.startsWith("{");
        boolean list = sent.startsWith("[");
        switch (kind) {
            case "list":
                return list ? sent : before != null && before.startsWith("[") ? before : "[]";
            case "bool":
                return "true";
            case "number":
                return String.valueOf(NEXT_ID.incrementAndGet());
            case "text":
            case "none":
                return object || list ? "" : sent;
            case "object":
                return acknowledged(object ? JsonParser.parseString(sent).getAsJsonObject() : new JsonObject());
            default:
                return sent.isEmpty() ? "true" : sent;
        }
    }

    /** The answer of a call with a rule, computed from its collection; the query parameters and body give the request's values. */
    static synchronized String collection(String[] row, String path, Map<String, String> query, String body, String held) {
        String[] rule = row[3].split(":");
        String[] copies = rule[rule.length - 1].contains(">") ? rule[rule.length - 1].split(",") : new String[0];
        rule = Arrays.copyOf(rule, rule.length - (copies.length > 0 ? 1 : 0));
        // A last part @A.B gives a created item the server's trace in its field A.B.
        String stamp = rule[rule.length - 1].startsWith("@") ? rule[rule.length - 1].substring(1) : null;
        rule = Arrays.copyOf(rule, rule.length - (stamp != null ? 1 : 0));
        String key = "+" + rule[1];
        JsonArray items = BackendServer.STORE.containsKey(key)
                ? JsonParser.parseString(BackendServer.STORE.get(key)).getAsJsonArray() : new JsonArray();
        if (!rule[0].equals("add") && !rule[0].equals("del")) {
            // The answer's items, with the fields that the reading model names otherwise copied.
            items = items.deepCopy();
            for (JsonElement item : items) {
                for (String copy : copies) {
                    JsonElement value = item.getAsJsonObject().get(copy.split(">")[0]);
                    if (value != null) {
                        item.getAsJsonObject().add(copy.split(">")[1], value);
                    }
                }
            }
        }
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        String kind = row[2];
        switch (rule[0]) {
            case "add": {
                JsonElement item = rule.length > 3 ? request.get(rule[3]) : request;
                JsonObject kept = item != null && item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
                // An item sent with an id keeps it (and replaces the kept item with that id); any other gets a new id.
                JsonElement given = kept.get(rule[2].split(",")[0]);
                String id = given == null || given.isJsonNull() || given.getAsString().isEmpty()
                        ? String.valueOf(NEXT_ID.incrementAndGet()) : given.getAsString();
                int at = indexOf(items, rule[2], id);
                for (String field : rule[2].split(",")) {
                    kept.addProperty(field, id);
                }
                if (stamp != null) {
                    JsonObject trace = kept;
                    String[] fields = stamp.split("\\.");
                    for (String field : fields) {
                        if (!trace.has(field) || !trace.get(field).isJsonObject()) {
                            trace.add(field, new JsonObject());
                        }
                        trace = trace.getAsJsonObject(field);
                    }
                    trace.addProperty("dateCreat", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                    JsonElement author = request.has("pro") && request.get("pro").isJsonObject() ? request.getAsJsonObject("pro").get("id") : null;
                    if (author != null) {
                        trace.add("authorCreat", author);
                        trace.add("authorHisto", author);
                    }
                }
                if (at >= 0) {
                    items.set(at, kept);
                } else {
                    items.add(kept);
                }
                BackendServer.STORE.put(key, items.toString());
                return kind.equals("number") || kind.equals("text") ? id
                        : kind.equals("bool") ? "true" : acknowledged(kept.deepCopy());
            }
            case "list": {
                if (rule.length > 3) {
                    // Only the items whose field equals the request's parameter: field=P.
                    String wanted = value(row, path, query, request, rule[3].split("=")[1]);
                    JsonArray kept = new JsonArray();
                    for (JsonElement item : items) {
                        JsonElement field = item.getAsJsonObject().get(rule[3].split("=")[0]);
                        if (field != null && !field.isJsonNull() && field.getAsString().equals(wanted)) {
                            kept.add(item);
                        }
                    }
                    items = kept;
                }
                return rule.length > 2 && !rule[2].isEmpty() ? into(held, rule[2], items) : items.toString();
            }
            case "count": {
                JsonObject answer = new JsonObject();
                answer.addProperty(rule[2], items.size());
                return answer.toString();
            }
            case "ask": {
                // A question asked about an item: added to its discussion (field F) with the text of the request's field T.
                items = JsonParser.parseString(BackendServer.STORE.getOrDefault(key, "[]")).getAsJsonArray();
                int at = indexOf(items, rule[2], value(row, path, query, request, rule[3]));
                if (at < 0) {
                    return empty(kind, path);
                }
                JsonObject question = new JsonObject();
                question.addProperty("questionResponseId", String.valueOf(NEXT_ID.incrementAndGet()));
                question.add("message", request.get(rule[5]));
                question.add("qui", request.get("actor"));
                JsonObject discussion = new JsonObject();
                discussion.add("question", question);
                discussion.add("reponse", new JsonArray());
                JsonObject item = items.get(at).getAsJsonObject();
                if (!item.has(rule[4])) {
                    item.add(rule[4], new JsonArray());
                }
                item.getAsJsonArray(rule[4]).add(discussion);
                BackendServer.STORE.put(key, items.toString());
                return acknowledged(item.deepCopy());
            }
            default: {
                int at = indexOf(items, rule[2], value(row, path, query, request, rule[3]));
                if (at >= 0 && rule[0].equals("del")) {
                    items.remove(at);
                    BackendServer.STORE.put(key, items.toString());
                    return afterWrite(kind, "", null);
                }
                return at >= 0 ? items.get(at).toString() : empty(kind, path);
            }
        }
    }

    /** The request's parameter: a query parameter, else a field of the body, else the path segment {name}. */
    private static String value(String[] row, String path, Map<String, String> query, JsonObject request, String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (request.has(name)) {
            return request.get(name).getAsString();
        }
        Matcher segments = PATTERNS.get(ROWS.indexOf(row)).matcher(path);
        return row[1].contains("{" + name + "}") && segments.matches() ? segments.group(name.replace("_", "")) : null;
    }

    /** Where the item whose (first) id field equals the id is, or -1. */
    private static int indexOf(JsonArray items, String idFields, String id) {
        for (int i = 0; id != null && i < items.size(); i++) {
            JsonElement value = items.get(i).getAsJsonObject().get(idFields.split(",")[0]);
            if (value != null && !value.isJsonNull() && value.getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The answer to a write that went through: its success flag, which the app's result models read, set. */
    private static String acknowledged(JsonObject answer) {
        if (!answer.has("success")) {
            answer.addProperty("success", true);
        }
        return answer.toString();
    }

    /** What the path holds (an empty object at first), with the items in its field. */
    private static String into(String held, String field, JsonArray items) {
        JsonObject answer = held != null && held.startsWith("{") ? JsonParser.parseString(held).getAsJsonObject() : new JsonObject();
        answer.add(field, items);
        return answer.toString();
    }
}
