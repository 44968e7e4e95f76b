// Stand-in for the app's backend: the enrollment calls of a new account's activation (is the ID number's account
// active, generate the account, check the one-time code sent to its contact), against the accounts to activate of
// users.json, and the activation portal's web form that the app opens at features.luxActivationWebView.activationURL;
// the activated account signs in like the others.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * users.json's "activations": [{"matricule", "activationCode", "ottCode", then the account's own fields: "login",
 * "identifiant", "idNat", ...}]. An ID number is active when a user of users.json has it as idNat (dspStatus "A"),
 * waiting when an activation has it ("I"). generatePatientAccount opens a transaction for the right ID number and
 * activation code; checkOTPCode with the activation's one-time code creates the account with the password chosen.
 * The portal's page, enrollment/activation.html: GET answers its form (ID number, activation code, password), POST
 * (the form sent) creates the account for the right ID number and activation code and answers the page whose script
 * tells the app's bound interface (MyDSPInterface) that the activation is done: activationForm(true); else the form again.
 */
final class Enrollment {

    private static final Map<String, JsonObject> ACTIVATIONS = new ConcurrentHashMap<>();
    /** Open transactions: the activation with the password and contact sent. */
    private static final Map<String, JsonObject> TRANSACTIONS = new ConcurrentHashMap<>();

    private Enrollment() {
    }

    static void load(Path usersFile) throws IOException {
        ACTIVATIONS.clear();
        TRANSACTIONS.clear();
        JsonObject file = BackendServer.readJson(usersFile).getAsJsonObject();
        if (file.has("activations")) {
            for (JsonElement activation : file.getAsJsonArray("activations")) {
                ACTIVATIONS.put(text(activation.getAsJsonObject(), "matricule"), activation.getAsJsonObject());
            }
        }
    }

    /** Answers enrollment/{name}; returns false for the other enrollment calls, which the generic store answers. */
    static boolean handle(HttpExchange exchange, String name, String body) throws IOException {
        if (name.equals("activation.html")) {
            page(exchange, BackendServer.query(body));
            return true;
        }
        JsonObject request = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject answer = new JsonObject();
        switch (name) {
            case "checkActiveDSP":
                if (SignIn.hasIdNat(text(request, "matricule"))) {
                    answer.addProperty("dspStatus", "A");
                } else if (ACTIVATIONS.containsKey(text(request, "matricule"))) {
                    answer.addProperty("dspStatus", "I");
                }
                break;
            case "generatePatientAccount": {
                JsonObject activation = waiting(text(request, "matricule"), text(request, "activationCode"));
                if (activation != null) {
                    String transaction = UUID.randomUUID().toString();
                    JsonObject pending = request.deepCopy();
                    pending.add("activation", activation);
                    TRANSACTIONS.put(transaction, pending);
                    answer.addProperty("transactionId", transaction);
                }
                break;
            }
            case "checkOTPCode": {
                JsonObject pending = TRANSACTIONS.get(text(request, "transactionId"));
                if (pending != null && text(pending.getAsJsonObject("activation"), "ottCode").equals(text(request, "otpCode"))) {
                    TRANSACTIONS.remove(text(request, "transactionId"));
                    JsonObject user = pending.getAsJsonObject("activation").deepCopy();
                    user.addProperty("password", text(pending, "password"));
                    if (!text(pending, "mail").isEmpty()) {
                        user.addProperty("mail", text(pending, "mail"));
                    }
                    SignIn.addUser(user);
                    answer.addProperty("codePresence", "true");
                }
                break;
            }
            default:
                return false;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The activation of that ID number and activation code whose account is not active yet; null when there is none. */
    private static JsonObject waiting(String matricule, String activationCode) {
        JsonObject activation = ACTIVATIONS.get(matricule);
        return activation != null && text(activation, "activationCode").equals(activationCode) && !SignIn.hasIdNat(matricule)
                ? activation : null;
    }

    /** The portal's page: its form, or once the form sent has activated the account, the call to the app's interface. */
    private static void page(HttpExchange exchange, Map<String, String> form) throws IOException {
        JsonObject activation = waiting(form.getOrDefault("matricule", ""), form.getOrDefault("activationCode", ""));
        String content;
        if (activation != null && !form.getOrDefault("password", "").isEmpty()) {
            JsonObject user = activation.deepCopy();
            user.addProperty("password", form.get("password"));
            SignIn.addUser(user);
            content = "<p>Votre compte est activé.</p><script>window.MyDSPInterface.activationForm(true)</script>";
        } else {
            content = (!form.containsKey("matricule") ? "" : "<p>Matricule ou code d'activation erroné.</p>")
                    + "<form method=\"post\" action=\"activation.html\"><input name=\"matricule\" placeholder=\"Matricule\">"
                    + "<input name=\"activationCode\" placeholder=\"Code d'activation\">"
                    + "<input name=\"password\" type=\"password\" placeholder=\"Mot de passe\">"
                    + "<button class=\"btn-primary\" type=\"submit\">Activer</button></form>";
        }
        byte[] bytes = ("<html><head><meta charset=\"utf-8\"><title>Activation du compte</title></head><body>" + content
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
