// Stand-in for the national address service (BanApi, base URL from the remote setting url_api_ban): it answers the
// municipality search and the reverse lookup from the places of seed.json ("+places", GeoJSON features).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * GET search?q=&type=&limit=: the places of that type (properties.type) whose label contains q (ignoring case), at most
 * limit of them. GET reverse?lon=&lat=&type=: the place of that type nearest to the point, its distance in metres in
 * properties.distance. Both answer a FeatureCollection (type, version, features).
 */
final class Addresses {

    static final String PLACES = "+places";

    private Addresses() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (!method.equals("GET") || !(path.equals("search") || path.equals("reverse"))) {
            return false;
        }
        String type = query.get("type");
        List<JsonObject> places = StreamSupport.stream(JsonParser.parseString(BackendServer.STORE.getOrDefault(PLACES, "[]")).getAsJsonArray().spliterator(), false)
                .map(JsonElement::getAsJsonObject)
                .filter(place -> type == null || type.equals(place.getAsJsonObject("properties").get("type").getAsString()))
                .collect(Collectors.toList());
        JsonArray features = new JsonArray();
        if (path.equals("search")) {
            String wanted = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            int limit = Integer.parseInt(query.getOrDefault("limit", "5"));
            places.stream().filter(place -> place.getAsJsonObject("properties").get("label").getAsString().toLowerCase(Locale.ROOT).contains(wanted))
                    .limit(limit).forEach(features::add);
        } else {
            double longitude = Double.parseDouble(query.get("lon"));
            double latitude = Double.parseDouble(query.get("lat"));
            places.stream().min(Comparator.comparingDouble(place -> distance(place, latitude, longitude))).ifPresent(place -> {
                JsonObject nearest = place.deepCopy();
                nearest.getAsJsonObject("properties").addProperty("distance", Math.round(distance(place, latitude, longitude)));
                features.add(nearest);
            });
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "FeatureCollection");
        answer.addProperty("version", "draft");
        answer.add("features", features);
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The distance in metres from the place (GeoJSON point: longitude, latitude) to the given point. */
    private static double distance(JsonObject place, double latitude, double longitude) {
        JsonArray point = place.getAsJsonObject("geometry").getAsJsonArray("coordinates");
        return Records.metres(latitude, longitude, point.get(1).getAsDouble(), point.get(0).getAsDouble());
    }
}
