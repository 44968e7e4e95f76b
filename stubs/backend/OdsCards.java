// Stand-in for the app's backend: the healthcare directory (ODS), whose cards the app searches with a tree of conditions.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;

/**
 * The directory is the Card items (uid, data: sections such as IDENTIFIANTS or TRAITS_STRICTS holding their data, or
 * fields such as PROFESSION holding a value) of the field cards of ods/searchCards (seed.json).
 * POST ods/searchCards (a SearchCardsRequest) answers the cards that meet the condition of one of the request's card
 * types (a card that gives its objectTypeUid only for that type): "and" and "or" of their conditions (an empty one
 * holds), "contains" (ignoring case) or "eq" of the card's value at the field's path (SECTION.FIELD, or FIELD); a link
 * holds when one of the card's associedCards has, on the side of the link's direction ("in" or "out", either without
 * one), a card of the link's type that meets all the link's conditions; "hasIndirectLink" holds when a card reached
 * through the card's associedCards, at any depth, meets its first condition (such as the pro's ID_NAT of an establishment).
 * A request's location (latitude, longitude, distanceMax in metres) keeps the cards with an address of their CONTACTS
 * within that distance of it. The pagination's indexStart and pageSize give the page; count is the number found.
 */
final class OdsCards {

    static final String SEARCH = "ods/searchCards";

    private OdsCards() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.equals(SEARCH) || !BackendServer.STORE.containsKey(SEARCH)) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject held = JsonParser.parseString(BackendServer.STORE.get(SEARCH)).getAsJsonObject();
        JsonArray types = request.has("filter") && request.getAsJsonObject("filter").has("cardTypes")
                ? request.getAsJsonObject("filter").getAsJsonArray("cardTypes") : new JsonArray();
        JsonObject location = request.has("location") && request.get("location").isJsonObject() ? request.getAsJsonObject("location") : null;
        JsonArray found = new JsonArray();
        for (JsonElement card : held.getAsJsonArray("cards")) {
            boolean matches = types.size() == 0;
            for (JsonElement type : types) {
                JsonObject condition = type.getAsJsonObject().getAsJsonObject("condition");
                String uid = card.getAsJsonObject().has("objectTypeUid") ? card.getAsJsonObject().get("objectTypeUid").getAsString() : null;
                matches |= (uid == null || uid.equals(type.getAsJsonObject().get("type").getAsString()))
                        && (condition == null || holds(condition, card.getAsJsonObject()));
            }
            if (matches && (location == null || near(card.getAsJsonObject(), location))) {
                found.add(card);
            }
        }
        JsonObject pagination = request.has("pagination") ? request.getAsJsonObject("pagination") : new JsonObject();
        int start = pagination.has("indexStart") ? pagination.get("indexStart").getAsInt() : 0;
        int size = pagination.has("pageSize") ? pagination.get("pageSize").getAsInt() : found.size();
        JsonArray page = new JsonArray();
        for (int i = start; i < found.size() && page.size() < size; i++) {
            page.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("cards", page);
        answer.addProperty("count", String.valueOf(found.size()));
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    private static boolean holds(JsonObject condition, JsonObject card) {
        if (condition.has("link") && !condition.get("link").isJsonNull()) {
            return linked(condition.getAsJsonObject("link"), card);
        }
        String operator = condition.has("operator") ? condition.get("operator").getAsString() : "and";
        JsonArray conditions = condition.has("conditions") && condition.get("conditions").isJsonArray()
                ? condition.getAsJsonArray("conditions") : new JsonArray();
        switch (operator) {
            case "and":
                for (JsonElement sub : conditions) {
                    if (!holds(sub.getAsJsonObject(), card)) {
                        return false;
                    }
                }
                return true;
            case "or":
                for (JsonElement sub : conditions) {
                    if (holds(sub.getAsJsonObject(), card)) {
                        return true;
                    }
                }
                return conditions.size() == 0;
            case "hasIndirectLink":
                return conditions.size() > 0 && reaches(conditions.get(0).getAsJsonObject(), card);
            default:
                String value = value(card, condition.has("field") ? condition.get("field").getAsString() : "");
                String wanted = condition.has("value") ? condition.get("value").getAsString() : "";
                return value != null && (operator.equals("eq") ? value.equals(wanted)
                        : value.toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT)));
        }
    }

    private static boolean reaches(JsonObject condition, JsonObject card) {
        for (JsonElement association : card.has("associedCards") ? card.getAsJsonArray("associedCards") : new JsonArray()) {
            for (String side : new String[] {"in", "out"}) {
                JsonObject other = association.getAsJsonObject().getAsJsonObject(side);
                if (other != null && (holds(condition, other) || reaches(condition, other))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean linked(JsonObject link, JsonObject card) {
        String direction = link.has("linkDirection") ? link.get("linkDirection").getAsString().toLowerCase(Locale.ROOT) : null;
        JsonArray associated = card.has("associedCards") ? card.getAsJsonArray("associedCards") : new JsonArray();
        for (JsonElement association : associated) {
            for (String side : new String[] {"in", "out"}) {
                JsonObject other = association.getAsJsonObject().getAsJsonObject(side);
                if (other == null || (direction != null && !direction.equals(side)) || !other.has("objectTypeUid")
                        || !other.get("objectTypeUid").getAsString().equals(link.get("cardType").getAsString())) {
                    continue;
                }
                JsonObject all = new JsonObject();
                all.add("conditions", link.has("conditions") ? link.get("conditions") : new JsonArray());
                if (holds(all, other)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether one of the card's addresses (CONTACTS.ADRESSES, with their LATITUDE and LONGITUDE) lies within distanceMax metres of the location. */
    static boolean near(JsonObject card, JsonObject location) {
        JsonObject data = card.has("data") ? card.getAsJsonObject("data") : new JsonObject();
        JsonObject contacts = data.has("CONTACTS") ? data.getAsJsonObject("CONTACTS").getAsJsonObject("data") : new JsonObject();
        for (JsonElement address : contacts.has("ADRESSES") ? contacts.getAsJsonObject("ADRESSES").getAsJsonArray("list") : new JsonArray()) {
            String latitude = value(address.getAsJsonObject(), "LATITUDE");
            String longitude = value(address.getAsJsonObject(), "LONGITUDE");
            if (latitude != null && longitude != null && Records.metres(location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble(),
                    Double.parseDouble(latitude), Double.parseDouble(longitude)) <= location.get("distanceMax").getAsDouble()) {
                return true;
            }
        }
        return false;
    }

    /** The card's value at SECTION.FIELD (data.SECTION.data.FIELD.value) or FIELD (data.FIELD.value), or null. */
    private static String value(JsonObject card, String path) {
        JsonObject data = card.has("data") ? card.getAsJsonObject("data") : new JsonObject();
        for (String part : path.split("\\.")) {
            if (!data.has(part) || !data.get(part).isJsonObject()) {
                return null;
            }
            JsonObject field = data.getAsJsonObject(part);
            if (field.has("value") && !field.get("value").isJsonNull()) {
                return field.get("value").getAsString();
            }
            data = field.has("data") ? field.getAsJsonObject("data") : new JsonObject();
        }
        return null;
    }
}
