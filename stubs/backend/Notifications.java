// Stand-in for the app's backend: the user's notifications (collection "notifications", first items in seed.json), searched
// by status, counted by status, their status changed by the app, and their metadata read by original notification id.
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
import java.util.List;

/**
 * POST notifications/searchNotifications: the items whose status is in the perimeter's statusList (and whose
 * originalNotificationId and medium are in its originalNotificationIdList and mediumList, when given), newest startDate
 * first, from the selecter's offset, at most its limit. POST notifications/count: {notificationCount} of the items of the
 * same perimeter. POST notifications/changeStatusNotification: the status of each item of the perimeter's
 * recipientNotificationIdList (archivedDate set when archived); true. POST notifications/getMetadata: the metatadaProxy of
 * each item of the originalNotificationIdList, with its originalId.
 */
final class Notifications {

    private static final String KEY = "+notifications";

    private Notifications() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.startsWith("notifications/")) {
            return false;
        }
        String call = path.substring("notifications/".length());
        if (!List.of("searchNotifications", "count", "changeStatusNotification", "getMetadata").contains(call)) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray items = BackendServer.STORE.containsKey(KEY) ? JsonParser.parseString(BackendServer.STORE.get(KEY)).getAsJsonArray() : new JsonArray();
        JsonObject answer = new JsonObject();
        switch (call) {
            case "changeStatusNotification": {
                JsonObject perimeter = request.getAsJsonObject("perimeter");
                List<String> ids = strings(perimeter, "recipientNotificationIdList");
                for (JsonElement item : items) {
                    JsonObject notification = item.getAsJsonObject();
                    if (ids.contains(notification.get("id").getAsString())) {
                        notification.add("status", request.get("status"));
                        if (request.get("status").getAsString().equals("ARCHIVED")) {
                            notification.addProperty("archivedDate", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                        }
                    }
                }
                BackendServer.STORE.put(KEY, items.toString());
                BackendServer.send(exchange, 200, "true");
                return true;
            }
            case "getMetadata": {
                List<String> originals = strings(request, "originalNotificationIdList");
                JsonArray metadata = new JsonArray();
                for (JsonElement item : items) {
                    JsonObject notification = item.getAsJsonObject();
                    if (originals.contains(notification.get("originalNotificationId").getAsString()) && notification.has("metatadaProxy")) {
                        JsonObject proxy = notification.getAsJsonObject("metatadaProxy").deepCopy();
                        proxy.add("originalId", notification.get("originalNotificationId"));
                        metadata.add(proxy);
                    }
                }
                answer.add("response", metadata);
                break;
            }
            default: {
                JsonObject perimeter = request.has("searchRecipientNotificationPerimeter")
                        ? request.getAsJsonObject("searchRecipientNotificationPerimeter") : new JsonObject();
                List<String> statuses = strings(perimeter, "statusList");
                List<String> originals = strings(perimeter, "originalNotificationIdList");
                List<String> media = strings(perimeter, "mediumList");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement item : items) {
                    JsonObject notification = item.getAsJsonObject();
                    if ((statuses.isEmpty() || statuses.contains(notification.get("status").getAsString()))
                            && (originals.isEmpty() || originals.contains(notification.get("originalNotificationId").getAsString()))
                            && (media.isEmpty() || media.contains(notification.get("medium").getAsString()))) {
                        found.add(notification);
                    }
                }
                if (call.equals("count")) {
                    answer.addProperty("notificationCount", found.size());
                    break;
                }
                found.sort((a, b) -> b.get("startDate").getAsString().compareTo(a.get("startDate").getAsString()));
                JsonObject selecter = request.has("searchRecipientNotificationSelecter")
                        ? request.getAsJsonObject("searchRecipientNotificationSelecter") : new JsonObject();
                int offset = selecter.has("offset") ? selecter.get("offset").getAsInt() : 0;
                int limit = selecter.has("limit") ? selecter.get("limit").getAsInt() : found.size();
                JsonArray page = new JsonArray();
                for (int i = offset; i < found.size() && i < offset + limit; i++) {
                    page.add(found.get(i));
                }
                answer.add("recipientNotificationList", page);
            }
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The texts of a list field of the request, or none. */
    private static List<String> strings(JsonObject object, String field) {
        List<String> values = new ArrayList<>();
        if (object.has(field) && object.get(field).isJsonArray()) {
            for (JsonElement value : object.getAsJsonArray(field)) {
                values.add(value.getAsString());
            }
        }
        return values;
    }
}
