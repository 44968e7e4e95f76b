// Stand-in for the app's backend: the sign-in calls of the connexion area (auth modes, login and password,
// one-time codes, long-term tokens), checked against the users file of this folder.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * users.json: {"authModes": [...], "users": [{"login", "password", "ottCode", "identifiant", "idNat", "domain"}]}.
 * A refused login answers 500 with the error_code header bad.username.or.password, which ConnectionInterceptor maps
 * to its message, and the same code in the body's error field.
 */
final class SignIn {

    private static final String BAD_LOGIN = "bad.username.or.password";

    private static JsonArray authModes = new JsonArray();
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** One-time-code sessions and long-term tokens, each to the login it was given to. */
    private static final Map<String, String> OTT_SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> LONG_TERM_TOKENS = new ConcurrentHashMap<>();

    private SignIn() {
    }

    static void load(Path usersFile) throws IOException {
        USERS.clear();
        OTT_SESSIONS.clear();
        LONG_TERM_TOKENS.clear();
        authModes = new JsonArray();
        if (!Files.exists(usersFile)) {
            return;
        }
        JsonObject file = BackendServer.readJson(usersFile).getAsJsonObject();
        if (file.has("authModes")) {
            authModes = file.getAsJsonArray("authModes");
        }
        for (JsonElement user : file.getAsJsonArray("users")) {
            USERS.put(user.getAsJsonObject().get("login").getAsString(), user.getAsJsonObject());
        }
    }

    /** Answers the sign-in calls; returns false for the other connexion calls, which the generic store answers. */
    static boolean handle(HttpExchange exchange, String name, String body) throws IOException {
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (name) {
            case "authMode": {
                JsonObject answer = new JsonObject();
                answer.add("authModes", authModes);
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            }
            case "authentication":
            case "isValideAuthentication": {
                JsonObject user = check(request);
                if (user == null) {
                    refuse(exchange);
                } else {
                    sendSession(exchange, user);
                }
                return true;
            }
            case "loginOTT": {
                JsonObject user = check(request);
                if (user == null) {
                    refuse(exchange);
                } else {
                    String session = UUID.randomUUID().toString();
                    OTT_SESSIONS.put(session, text(user, "login"));
                    JsonObject answer = new JsonObject();
                    answer.addProperty("ottSessionId", session);
                    answer.addProperty("displayMessage", text(user, "login"));
                    BackendServer.send(exchange, 200, answer.toString());
                }
                return true;
            }
            case "provideOTTCode": {
                String login = OTT_SESSIONS.get(text(request, "ottSessionId"));
                JsonObject user = login == null ? null : USERS.get(login);
                if (user == null || !text(user, "ottCode").equals(text(request, "ottCode"))) {
                    refuse(exchange);
                } else {
                    OTT_SESSIONS.remove(text(request, "ottSessionId"));
                    sendSession(exchange, user);
                }
                return true;
            }
            case "authenticationLongTerm": {
                String login = LONG_TERM_TOKENS.get(text(request, "token"));
                if (login == null) {
                    refuse(exchange);
                } else {
                    sendSession(exchange, USERS.get(login));
                }
                return true;
            }
            case "serviceTicket": {
                JsonObject answer = new JsonObject();
                answer.addProperty("serviceTicket", "ST-" + UUID.randomUUID());
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            }
            case "logout":
            case "keepAlive":
                BackendServer.send(exchange, 200, "true");
                return true;
            default:
                return false;
        }
    }

    private static JsonObject check(JsonObject request) {
        JsonObject user = USERS.get(text(request, "login"));
        return user != null && text(user, "password").equals(text(request, "password")) ? user : null;
    }

    /**
     * Answers a session for the user, with a new proxy ticket in the proxyticket header that GenericInterceptor keeps: a
     * JWT whose iat claim is its expiry date, an hour from now, in ProxyTicketManager's date format.
     */
    private static void sendSession(HttpExchange exchange, JsonObject user) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.ENGLISH);
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", text(user, "identifiant"));
        claims.addProperty("iat", format.format(new Date(System.currentTimeMillis() + 3600_000L)));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String proxyTicket = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".stand-in";
        exchange.getResponseHeaders().set("proxyticket", proxyTicket);
        BackendServer.send(exchange, 200, authenticated(user).toString());
    }

    /** A session for the user: a new ticket and long-term token, with the user's identity. */
    private static JsonObject authenticated(JsonObject user) {
        String longTermToken = UUID.randomUUID().toString();
        LONG_TERM_TOKENS.put(longTermToken, text(user, "login"));
        JsonObject answer = new JsonObject();
        answer.addProperty("connecte", true);
        answer.addProperty("identifiant", text(user, "identifiant"));
        answer.addProperty("principaleId", text(user, "identifiant"));
        answer.addProperty("idNat", text(user, "idNat"));
        answer.addProperty("domain", text(user, "domain"));
        answer.addProperty("ticketGrandingTicket", "TGT-" + UUID.randomUUID());
        answer.addProperty("longTermToken", longTermToken);
        return answer;
    }

    private static void refuse(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("connecte", false);
        answer.addProperty("error", BAD_LOGIN);
        BackendServer.send(exchange, 500, answer.toString(), BAD_LOGIN);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
