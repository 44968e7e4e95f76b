// Stand-in for the app's backend: the rewards (gratifications) a user wins from the gamification events that the app
// sends; the catalogue is in seed.json ("+gratifications").
package backend;

import com.google.gson.Gson;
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
import java.util.Map;

/**
 * POST event/sendGamificationEvent?typeCode=T counts one event T; each level (palier) of a gratification whose marker
 * names T is won, at that moment, once the count reaches its valeurCompteurObtention. GET gamification/user/gratification
 * answers the gratifications with their won levels (winGratificationList, the latest won first, countWonGratification
 * of them at most) and, unless isWonGratification is true, those with levels still to win (lockedGratificationList,
 * with their progress in percent).
 */
final class Gratifications {

    static final String EVENT = "event/sendGamificationEvent";
    static final String LIST = "gamification/user/gratification";
    static final String CATALOGUE = "+gratifications";

    private Gratifications() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query) throws IOException {
        if (path.equals(EVENT) && method.equals("POST")) {
            count(query.get("typeCode"));
            BackendServer.send(exchange, 200, new JsonObject().toString());
            return true;
        }
        if (path.equals(LIST) && method.equals("GET")) {
            BackendServer.send(exchange, 200, list(query).toString());
            return true;
        }
        return false;
    }

    private static synchronized void count(String typeCode) {
        String key = "+events:" + typeCode;
        int count = Integer.parseInt(BackendServer.STORE.getOrDefault(key, "0")) + 1;
        BackendServer.STORE.put(key, String.valueOf(count));
        JsonArray catalogue = catalogue();
        for (JsonElement gratification : catalogue) {
            if (!marks(gratification.getAsJsonObject(), typeCode)) {
                continue;
            }
            for (JsonElement level : gratification.getAsJsonObject().getAsJsonArray("paliers")) {
                JsonObject palier = level.getAsJsonObject();
                if (!palier.has("dateObtention") && count >= palier.get("valeurCompteurObtention").getAsInt()) {
                    palier.addProperty("dateObtention", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
                }
            }
        }
        BackendServer.STORE.put(CATALOGUE, catalogue.toString());
    }

    private static synchronized JsonObject list(Map<String, String> query) {
        List<JsonObject> won = new ArrayList<>();
        JsonArray locked = new JsonArray();
        Comparator<JsonObject> latestFirst = Comparator.comparing((JsonObject palier) -> palier.get("dateObtention").getAsString()).reversed();
        for (JsonElement element : catalogue()) {
            JsonObject gratification = element.getAsJsonObject();
            List<JsonObject> wonLevels = new ArrayList<>();
            JsonArray lockedLevels = new JsonArray();
            int count = 0;
            for (JsonElement marker : gratification.getAsJsonArray("marker")) {
                count += Integer.parseInt(BackendServer.STORE.getOrDefault("+events:" + marker.getAsString(), "0"));
            }
            for (JsonElement level : gratification.getAsJsonArray("paliers")) {
                JsonObject palier = level.getAsJsonObject();
                if (palier.has("dateObtention")) {
                    palier.addProperty("pourcentageProgression", 100);
                    wonLevels.add(palier);
                } else {
                    palier.addProperty("pourcentageProgression", Math.min(100, 100 * count / palier.get("valeurCompteurObtention").getAsInt()));
                    lockedLevels.add(palier);
                }
            }
            if (!wonLevels.isEmpty()) {
                wonLevels.sort(latestFirst);
                JsonObject answer = gratification.deepCopy();
                answer.add("paliers", new Gson().toJsonTree(wonLevels));
                won.add(answer);
            }
            if (lockedLevels.size() > 0) {
                JsonObject answer = gratification.deepCopy();
                answer.add("paliers", lockedLevels);
                locked.add(answer);
            }
        }
        won.sort(Comparator.comparing((JsonObject gratification) -> gratification.getAsJsonArray("paliers").get(0).getAsJsonObject(), latestFirst));
        String limit = query.get("countWonGratification");
        JsonObject answer = new JsonObject();
        answer.add("winGratificationList", new Gson().toJsonTree(limit == null ? won : won.subList(0, Math.min(won.size(), Integer.parseInt(limit)))));
        if (!"true".equals(query.get("isWonGratification"))) {
            answer.add("lockedGratificationList", locked);
        }
        return answer;
    }

    private static boolean marks(JsonObject gratification, String typeCode) {
        for (JsonElement marker : gratification.getAsJsonArray("marker")) {
            if (marker.getAsString().equals(typeCode)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray catalogue() {
        return JsonParser.parseString(BackendServer.STORE.getOrDefault(CATALOGUE, "[]")).getAsJsonArray();
    }
}
