// Stand-in for the app's backend: the sign-in calls of the connexion area (auth modes, login and password,
// one-time codes, long-term tokens, the password-reset mail and the reset from its link), checked against the users
// file of this folder, and the users' identity (userinfo).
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
 * users.json: {"authModes": [...], "users": [{"login", "password", "ottCode", "identifiant", "idNat", "domain",
 * "givenName", "familyName", "gender", "directoryDomain", "rights", "mail", "phone", "passwordExpired"}]}.
 * A refused login answers 500 with the error_code header bad.username.or.password, which ConnectionInterceptor maps
 * to its message, and the same code in the body's error field. A wrong one-time code, and the right password of an
 * account whose password has expired until it is changed, answer 200, not connected, with the error text that the app
 * compares (error_bad_password, error_password_expired).
 */
final class SignIn {

    private static final String BAD_LOGIN = "bad.username.or.password";
    private static final String BAD_CODE = "Error bad password";
    private static final String PASSWORD_EXPIRED = "Error password expired";

    private static JsonArray authModes = new JsonArray();
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** One-time-code sessions and long-term tokens, each to the login it was given to. */
    private static final Map<String, String> OTT_SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> LONG_TERM_TOKENS = new ConcurrentHashMap<>();
    /** The tokens of the password-reset mails sent, each to the login whose mail it went to. */
    private static final Map<String, String> RESET_TOKENS = new ConcurrentHashMap<>();

    private SignIn() {
    }

    static void load(Path usersFile) throws IOException {
        USERS.clear();
        OTT_SESSIONS.clear();
        LONG_TERM_TOKENS.clear();
        RESET_TOKENS.clear();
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
                if (exchange.getRequestMethod().equals("PUT")) {
                    // Kept like the config: a test turns the one-time code on for its own run.
                    authModes = request.getAsJsonArray("authModes");
                }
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
                } else if (user.has("passwordExpired")) {
                    notConnected(exchange, PASSWORD_EXPIRED);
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
                    notConnected(exchange, BAD_CODE);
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
            case "request/email/password/reset": {
                // The reset mail goes out only when the mail is the one of the login's account: it is kept in "+mails"
                // ({to, link}), its link the app's reset deep link with a new token.
                JsonObject user = USERS.get(text(request, "login"));
                boolean sent = user != null && text(user, "mail").equalsIgnoreCase(text(request, "mail"));
                if (sent) {
                    String token = UUID.randomUUID().toString();
                    RESET_TOKENS.put(token, text(user, "login"));
                    JsonArray mails = JsonParser.parseString(BackendServer.STORE.getOrDefault("+mails", "[]")).getAsJsonArray();
                    JsonObject mail = new JsonObject();
                    mail.addProperty("to", text(user, "mail"));
                    mail.addProperty("link", "ideocm://password-reset/" + token);
                    mails.add(mail);
                    BackendServer.STORE.put("+mails", mails.toString());
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("success", sent);
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            }
            case "password/reset": {
                // The token of a reset mail sent gives its account the new password, once; any other is refused.
                String login = RESET_TOKENS.remove(text(request, "token"));
                JsonObject answer = new JsonObject();
                answer.addProperty("success", login != null);
                if (login != null) {
                    USERS.get(login).addProperty("password", text(request, "newPassword"));
                    USERS.get(login).remove("passwordExpired");
                }
                BackendServer.send(exchange, login != null ? 200 : 500, answer.toString());
                return true;
            }
            case "password/modify": {
                // The new password replaces the account's own when the current one is right and the two new ones agree.
                JsonObject user = USERS.get(text(request, "username"));
                boolean accepted = user != null && text(user, "password").equals(text(request, "currentPassword"))
                        && text(request, "newPassword").equals(text(request, "newPasswordVerification"));
                JsonObject answer = new JsonObject();
                answer.addProperty("modificationAccepte", accepted);
                if (accepted) {
                    user.addProperty("password", text(request, "newPassword"));
                    user.remove("passwordExpired");
                } else {
                    answer.addProperty("messageErreur", BAD_LOGIN);
                }
                BackendServer.send(exchange, 200, answer.toString());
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

    /**
     * Answers the user's identity: userinfo/searchUsers (the users whose idNat the request's person filter lists, all
     * of them without one) and userinfo/user (the user whose login or identifiant is idUser); returns false for the
     * other userinfo calls, which the generic store answers, after userinfo/modifyUserInfo has given the user of the
     * request's proxy ticket the new authentication mail and phone.
     */
    static boolean handleUser(HttpExchange exchange, String name, String body) throws IOException {
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        switch (name) {
            case "searchUsers": {
                JsonElement filter = request.has("findProfessionnelsRequestProxy")
                        ? request.getAsJsonObject("findProfessionnelsRequestProxy").get("personneFilter") : null;
                JsonElement idNats = filter != null && filter.isJsonObject() ? filter.getAsJsonObject().get("idNat") : null;
                JsonArray answer = new JsonArray();
                for (JsonObject user : USERS.values()) {
                    if (idNats == null || !idNats.isJsonArray() || idNats.getAsJsonArray().contains(user.get("idNat"))) {
                        answer.add(informations(user));
                    }
                }
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            }
            case "user": {
                for (JsonObject user : USERS.values()) {
                    if (text(user, "login").equals(text(request, "idUser")) || text(user, "identifiant").equals(text(request, "idUser"))) {
                        BackendServer.send(exchange, 200, informations(user).toString());
                        return true;
                    }
                }
                BackendServer.send(exchange, 404, new JsonObject().toString());
                return true;
            }
            case "modifyUserInfo": {
                JsonObject user = ticketUser(exchange);
                JsonElement mail = request.get("mail");
                if (user != null && mail != null && mail.isJsonObject() && mail.getAsJsonObject().has("mailAdress")
                        && "true".equals(text(mail.getAsJsonObject(), "replaceAuthenticationMail"))) {
                    user.addProperty("mail", text(mail.getAsJsonObject(), "mailAdress"));
                }
                if (user != null && request.has("smsOtt")) {
                    user.addProperty("phone", text(request, "smsOtt"));
                }
                return false;
            }
            default:
                return false;
        }
    }

    /** The rights of the user that the request's proxy ticket names (users.json's rights), none without one. */
    static String rights(HttpExchange exchange) {
        JsonObject user = ticketUser(exchange);
        return user != null && user.has("rights") ? user.get("rights").toString() : new JsonArray().toString();
    }

    /** The user that the request's proxy ticket names, or null. */
    static JsonObject ticketUser(HttpExchange exchange) {
        String ticket = exchange.getRequestHeaders().getFirst("proxyticket");
        if (ticket != null && ticket.split("\\.").length > 1) {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(ticket.split("\\.")[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonObject user : USERS.values()) {
                if (text(user, "identifiant").equals(text(claims, "sub"))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** Whether an account of that national identifier exists (enrollment: is the account already active). */
    static boolean hasIdNat(String idNat) {
        return USERS.values().stream().anyMatch(user -> text(user, "idNat").equals(idNat));
    }

    /** An activated account (enrollment) joins the accounts that sign in. */
    static void addUser(JsonObject user) {
        USERS.put(text(user, "login"), user);
    }

    /** Answers the session of the user whose field has that value (an eID delegate login); false when there is none. */
    static boolean signInBy(HttpExchange exchange, String field, String value) throws IOException {
        for (JsonObject user : USERS.values()) {
            if (text(user, field).equals(value)) {
                sendSession(exchange, user);
                return true;
            }
        }
        return false;
    }

    /** The user's directory entry: the person, a patient where directoryDomain is the app's patient key, with its account. */
    private static JsonObject informations(JsonObject user) {
        JsonObject person = new JsonObject();
        person.addProperty("identifiant", text(user, "identifiant"));
        person.addProperty("idNat", text(user, "idNat"));
        person.addProperty("nom", text(user, "familyName"));
        person.addProperty("prenom", text(user, "givenName"));
        person.addProperty("sexe", text(user, "gender"));
        person.addProperty("ideoDirectoryDomain", text(user, "directoryDomain"));
        // The user's account: its login, and the mail and phone that receive its one-time codes.
        JsonObject account = new JsonObject();
        account.addProperty("uid", text(user, "login"));
        account.addProperty("mailOtt", text(user, "mail"));
        account.addProperty("smsOtt", text(user, "phone"));
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        person.add("compte", accounts);
        JsonObject informations = new JsonObject();
        informations.add("personne", person);
        return informations;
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

    private static void notConnected(HttpExchange exchange, String error) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("connecte", false);
        answer.addProperty("error", error);
        BackendServer.send(exchange, 200, answer.toString());
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
