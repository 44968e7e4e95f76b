// Stand-in for the app's backend: the professionals who have access to the patient's record (intervenants), with their
// mandate, roles and blocked state, as the participants' calls read and change them.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The participants are the Intervenant items (id: the pro's national id, mandat, categorie: the role ids, blackListed,
 * dateFrom, intervenantInfo) of the field intervenants of intervenants/patient/intervenants/find (seed.json gives the first
 * ones).
 * <ul>
 * <li>intervenants/patient/intervenants/find (GET or POST, a GetIntervenantsRequest) answers them, only those of the
 * request's ids when it names some;</li>
 * <li>.../add (actorIdToAdd, mandatType, categorie) adds the pro, or gives it back its access, unblocked; .../update
 * changes its mandate and roles; .../delete removes it;</li>
 * <li>.../blacklist/add (actorIdToAddBlacklist) blocks the pro, who is kept without a mandate when it had no access;
 * .../blacklist/delete (actorIdToDeleteBlacklist) unblocks it;</li>
 * </ul>
 * each write answers success. POST intervenants/getActivities (an ActivitiesRequest) answers the record's activities
 * (seed.json: ActivityProxy items of its field activities) of the types of typesFilter (all without one), before startDate
 * and not before afterDate when given, newest first, limit at most.
 */
final class Intervenants {

    static final String PATH = "intervenants/patient/intervenants/";
    static final String FIND = PATH + "find";
    static final String ACTIVITIES = "intervenants/getActivities";

    private Intervenants() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (path.equals(ACTIVITIES) && BackendServer.STORE.containsKey(ACTIVITIES)) {
            BackendServer.send(exchange, 200, activities(JsonParser.parseString(body).getAsJsonObject()));
            return true;
        }
        if (!path.startsWith(PATH) || !BackendServer.STORE.containsKey(FIND)) {
            return false;
        }
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        String action = path.substring(PATH.length());
        String answer;
        synchronized (Intervenants.class) {
            JsonObject held = JsonParser.parseString(BackendServer.STORE.get(FIND)).getAsJsonObject();
            JsonArray items = held.has("intervenants") ? held.getAsJsonArray("intervenants") : new JsonArray();
            switch (action) {
                case "find":
                    answer = find(items, request);
                    break;
                case "add":
                    JsonObject added = item(items, text(request, "actorIdToAdd"));
                    added.add("mandat", request.get("mandatType"));
                    added.add("categorie", request.get("categorie"));
                    added.addProperty("blackListed", false);
                    added.addProperty("dateFrom", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                    answer = success();
                    break;
                case "update":
                    JsonObject updated = item(items, text(request, "actorIdToAdd"));
                    updated.add("mandat", request.get("mandatType"));
                    updated.add("categorie", request.get("categorie"));
                    answer = success();
                    break;
                case "delete":
                    items.remove(item(items, text(request, "actorIdToDelete")));
                    answer = success();
                    break;
                case "blacklist/add":
                    item(items, text(request, "actorIdToAddBlacklist")).addProperty("blackListed", true);
                    answer = success();
                    break;
                case "blacklist/delete":
                    item(items, text(request, "actorIdToDeleteBlacklist")).addProperty("blackListed", false);
                    answer = success();
                    break;
                default:
                    return false;
            }
            held.add("intervenants", items);
            BackendServer.STORE.put(FIND, held.toString());
        }
        BackendServer.send(exchange, 200, answer);
        return true;
    }

    private static String find(JsonArray items, JsonObject request) {
        JsonArray wanted = request.has("intervenants") && request.get("intervenants").isJsonArray()
                ? request.getAsJsonArray("intervenants") : null;
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (wanted == null || wanted.contains(item.getAsJsonObject().get("id"))) {
                found.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("intervenants", found);
        return answer.toString();
    }

    private static String activities(JsonObject request) {
        JsonArray types = request.has("typesFilter") ? request.getAsJsonArray("typesFilter") : null;
        OffsetDateTime before = request.has("startDate") ? OffsetDateTime.parse(text(request, "startDate")) : OffsetDateTime.now(ZoneOffset.UTC);
        OffsetDateTime after = request.has("afterDate") ? OffsetDateTime.parse(text(request, "afterDate")) : OffsetDateTime.MIN;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement held : JsonParser.parseString(BackendServer.STORE.get(ACTIVITIES)).getAsJsonObject().getAsJsonArray("activities")) {
            JsonObject activity = held.getAsJsonObject();
            OffsetDateTime date = OffsetDateTime.parse(text(activity, "date"));
            if ((types == null || types.contains(activity.get("type"))) && date.isBefore(before) && !date.isBefore(after)) {
                found.add(activity);
            }
        }
        found.sort(Comparator.comparing((JsonObject activity) -> OffsetDateTime.parse(text(activity, "date"))).reversed());
        JsonArray answered = new JsonArray();
        found.stream().limit(request.has("limit") ? request.get("limit").getAsInt() : found.size()).forEach(answered::add);
        JsonObject answer = new JsonObject();
        answer.add("activities", answered);
        return answer.toString();
    }

    /** The participant of that pro's id, added (a professional, with that id as its info's) when there is none. */
    private static JsonObject item(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (String.valueOf(id).equals(text(item.getAsJsonObject(), "id"))) {
                return item.getAsJsonObject();
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("blackListed", false);
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        item.add("intervenantInfo", info);
        items.add(item);
        return item;
    }

    private static String success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer.toString();
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : null;
    }
}
