// Stand-in for the app's backend: the visio calls whose answer is computed from the rooms of seed.json ("visio/rooms"):
// a room and its strategy, entering or leaving a room, the users connected in the caller's room, and the LiveSwitch token
// that grants the channels the app asks for; a conversation's call.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * GET visio/{user}/roomStrategy?room_id= answers the strategy that seed.json's "visio/roomStrategies" gives the room;
 * GET visio/room?room_id= answers the visio server, the room whose idSessionWebRTC it is and that strategy (no room: the server alone);
 * POST visio/enterRoom/{user}/{true|false}?room_id= adds the user to the room's participants (listeGroupeFonctionnel) or
 * removes them, and answers SUCCES, or UNKNOW_ROOM for a room that visio/rooms does not hold; POST visio/getTokenVisio
 * answers a JWT (HS256, signed with the server's LiveSwitch shared secret) whose claims are the application, the user,
 * the device, the client and the channels of the request; GET visio/users/connected answers the other participants of
 * the rooms that the signed-in user has entered, the users connected to the same room's channel.
 */
final class Visio {

    private static final String ROOMS = "visio/rooms";
    private static final String STRATEGIES = "visio/roomStrategies";
    private static final String CALLS = "+discussionCalls";
    private static final Pattern STRATEGY = Pattern.compile("visio/[^/]+/roomStrategy");
    private static final Pattern ENTER = Pattern.compile("visio/enterRoom/([^/]+)/(true|false)");

    private Visio() {
    }

    static synchronized boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body) throws IOException {
        Matcher enter = ENTER.matcher(path);
        if (STRATEGY.matcher(path).matches()) {
            BackendServer.send(exchange, 200, strategy(query.get("room_id")).toString());
        } else if (path.equals("visio/room") && method.equals("GET")) {
            JsonObject rooms = JsonParser.parseString(BackendServer.STORE.get(ROOMS)).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("serveurVisio", rooms.get("serveurVisio"));
            for (JsonElement room : rooms.getAsJsonArray("rooms")) {
                if (room.getAsJsonObject().get("idSessionWebRTC").getAsString().equals(query.get("room_id"))) {
                    answer.add("room", room);
                    answer.add("roomStrategy", strategy(query.get("room_id")));
                }
            }
            BackendServer.send(exchange, 200, answer.toString());
        } else if (enter.matches() && method.equals("POST")) {
            JsonObject rooms = JsonParser.parseString(BackendServer.STORE.get(ROOMS)).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("response", "UNKNOW_ROOM");
            for (JsonElement room : rooms.getAsJsonArray("rooms")) {
                if (room.getAsJsonObject().get("idSessionWebRTC").getAsString().equals(query.get("room_id"))) {
                    JsonArray participants = room.getAsJsonObject().getAsJsonArray("listeGroupeFonctionnel");
                    JsonObject user = new JsonObject();
                    user.addProperty("login", enter.group(1));
                    participants.remove(user);
                    if (Boolean.parseBoolean(enter.group(2))) {
                        participants.add(user);
                    }
                    answer.addProperty("response", "SUCCES");
                }
            }
            BackendServer.STORE.put(ROOMS, rooms.toString());
            BackendServer.send(exchange, 200, answer.toString());
        } else if (path.equals("correspondanceCore/visio/joinOrCreateCall") && method.equals("POST")) {
            JsonObject calls = JsonParser.parseString(BackendServer.STORE.getOrDefault(CALLS, "{}")).getAsJsonObject();
            String discussion = JsonParser.parseString(body).getAsJsonObject().get("discussionId").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("create", !calls.has(discussion));
            if (!calls.has(discussion)) {
                calls.addProperty(discussion, Answers.newId());
                JsonObject strategy = new JsonObject();
                strategy.addProperty("roomId", calls.get(discussion).getAsString());
                strategy.addProperty("strategyMode", "SFU");
                strategy.addProperty("engine", "LIVESWITCH");
                JsonArray strategies = JsonParser.parseString(BackendServer.STORE.getOrDefault(STRATEGIES, "[]")).getAsJsonArray();
                strategies.add(strategy);
                BackendServer.STORE.put(STRATEGIES, strategies.toString());
                BackendServer.STORE.put(CALLS, calls.toString());
            }
            answer.add("visioId", calls.get(discussion));
            BackendServer.send(exchange, 200, answer.toString());
        } else if (path.equals("visio/param/icelink")) {
            BackendServer.send(exchange, 200, JsonParser.parseString(BackendServer.STORE.get(ROOMS)).getAsJsonObject().get("serveurVisio").toString());
        } else if (path.equals("visio/users/connected")) {
            JsonArray connected = new JsonArray();
            JsonObject caller = new JsonObject();
            caller.addProperty("login", Records.text(SignIn.ticketUser(exchange), "login"));
            for (JsonElement room : JsonParser.parseString(BackendServer.STORE.get(ROOMS)).getAsJsonObject().getAsJsonArray("rooms")) {
                JsonArray participants = room.getAsJsonObject().getAsJsonArray("listeGroupeFonctionnel");
                if (participants.contains(caller)) {
                    for (JsonElement participant : participants) {
                        if (!participant.equals(caller) && !connected.contains(participant)) {
                            connected.add(participant);
                        }
                    }
                }
            }
            BackendServer.send(exchange, 200, connected.toString());
        } else if (path.equals("visio/getTokenVisio") && method.equals("POST")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonObject server = JsonParser.parseString(BackendServer.STORE.get(ROOMS)).getAsJsonObject()
                    .getAsJsonObject("serveurVisio").getAsJsonObject("liveSwitch");
            JsonObject claims = new JsonObject();
            claims.add("applicationId", server.get("applicationID"));
            claims.add("userId", request.get("userId"));
            claims.add("deviceId", request.get("deviceId"));
            claims.add("clientId", request.get("clientId"));
            claims.add("channels", request.get("channels"));
            String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
            BackendServer.send(exchange, 200, '"' + unsigned + "." + base64(sign(server.get("sharedSecretKey").getAsString(), unsigned)) + '"');
        } else {
            return false;
        }
        return true;
    }

    private static JsonObject strategy(String roomId) {
        JsonObject strategy = new JsonObject();
        for (JsonElement known : JsonParser.parseString(BackendServer.STORE.getOrDefault(STRATEGIES, "[]")).getAsJsonArray()) {
            if (known.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                strategy = known.getAsJsonObject();
            }
        }
        return strategy;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
