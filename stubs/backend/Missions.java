// Stand-in for the app's backend: the missions (challenges) proposed to a patient's care pathways and the state the
// patient gives them; the catalogue is in seed.json ("+missions").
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
 * POST missions/random (a GetRandomMissionRequestProxy) proposes, in turn, the missions of the catalogue that the
 * pathway does not hold yet (no mission once none is left); POST missions/updateState (an UpdateMissionStateRequestProxy)
 * keeps the state that the patient gives a mission of a pathway, with its update date and, from its creation, its end
 * (the mission's DUREE_MISSION in seconds later); POST missions/byParcours answers the missions that the requested
 * pathways hold (MissionParcoursProxy), and POST missions/search the catalogue's missions of missionIdList.
 */
final class Missions {

    static final String CATALOGUE = "+missions";
    static final String HELD = "+missionsParcours";

    /** How many missions have been proposed: the next proposal is the next free mission. */
    private static int proposed;

    private Missions() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.startsWith("missions/")) {
            return false;
        }
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonArray held = array(HELD);
        JsonObject answer = new JsonObject();
        switch (path) {
            case "missions/random": {
                List<JsonObject> free = new ArrayList<>();
                for (JsonElement mission : array(CATALOGUE)) {
                    if (find(held, mission.getAsJsonObject().get("idMission").getAsLong(), parcours(request).get(0)) == null) {
                        free.add(mission.getAsJsonObject());
                    }
                }
                if (!free.isEmpty()) {
                    answer.add("mission", free.get(proposed++ % free.size()));
                }
                break;
            }
            case "missions/updateState": {
                JsonObject sent = request.getAsJsonObject("missionParcours");
                long id = sent.get("idMission").getAsLong();
                JsonObject kept = find(held, id, sent.get("idParcours").getAsLong());
                String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
                if (kept == null) {
                    kept = new JsonObject();
                    kept.addProperty("idMission", id);
                    kept.add("idParcours", sent.get("idParcours"));
                    kept.addProperty("dateCreation", now);
                    for (JsonElement mission : array(CATALOGUE)) {
                        JsonObject metadata = mission.getAsJsonObject().getAsJsonObject("mapMetadonnee");
                        if (mission.getAsJsonObject().get("idMission").getAsLong() == id && metadata != null && metadata.has("DUREE_MISSION")) {
                            kept.addProperty("dateFin", OffsetDateTime.parse(now).plusSeconds(metadata.get("DUREE_MISSION").getAsLong()).toString());
                        }
                    }
                    held.add(kept);
                }
                kept.add("etat", sent.get("etat"));
                kept.addProperty("dateMAJ", now);
                BackendServer.STORE.put(HELD, held.toString());
                BackendServer.send(exchange, 200, "");
                return true;
            }
            case "missions/byParcours": {
                JsonArray missions = new JsonArray();
                for (JsonElement mission : held) {
                    if (parcours(request).contains(mission.getAsJsonObject().get("idParcours").getAsLong())) {
                        missions.add(mission);
                    }
                }
                answer.add("missions", missions);
                break;
            }
            case "missions/search": {
                JsonArray missions = new JsonArray();
                List<Long> ids = new ArrayList<>();
                for (JsonElement id : request.has("missionIdList") ? request.getAsJsonArray("missionIdList") : new JsonArray()) {
                    ids.add(id.getAsLong());
                }
                for (JsonElement mission : array(CATALOGUE)) {
                    if (ids.contains(mission.getAsJsonObject().get("idMission").getAsLong())) {
                        missions.add(mission);
                    }
                }
                answer.add("missions", missions);
                break;
            }
            default:
                return false;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The pathways of the request's parcoursIdList. */
    private static List<Long> parcours(JsonObject request) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement entry : request.has("parcoursIdList") ? request.getAsJsonArray("parcoursIdList") : new JsonArray()) {
            ids.add(entry.getAsJsonObject().get("parcoursId").getAsLong());
        }
        return ids;
    }

    private static JsonObject find(JsonArray held, long mission, long parcours) {
        for (JsonElement entry : held) {
            JsonObject kept = entry.getAsJsonObject();
            if (kept.get("idMission").getAsLong() == mission && kept.get("idParcours").getAsLong() == parcours) {
                return kept;
            }
        }
        return null;
    }

    private static JsonArray array(String key) {
        return JsonParser.parseString(BackendServer.STORE.getOrDefault(key, "[]")).getAsJsonArray();
    }
}
