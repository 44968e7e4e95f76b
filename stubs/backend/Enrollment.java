// Stand-in for the app's backend: the enrollment calls of a new account's activation (is the ID number's account
// active, generate the account, check the one-time code sent to its contact), against the accounts to activate of
// users.json; the activated account signs in like the others.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * users.json's "activations": [{"matricule", "activationCode", "ottCode", then the account's own fields: "login",
 * "identifiant", "idNat", ...}]. An ID number is active when a user of users.json has it as idNat (dspStatus "A"),
 * waiting when an activation has it ("I"). generatePatientAccount opens a transaction for the right ID number and
 * activation code; checkOTPCode with the activation's one-time code creates the account with the password chosen.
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
                JsonObject activation = ACTIVATIONS.get(text(request, "matricule"));
                if (activation != null && text(activation, "activationCode").equals(text(request, "activationCode"))
                        && !SignIn.hasIdNat(text(request, "matricule"))) {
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

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
