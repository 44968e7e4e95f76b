// Stand-in for the app's backend: the document server's access to a patient's record, granted to a professional in the
// access mode they chose (care or emergency), with a new token each time.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.UUID;

/**
 * POST documents/patientToken (a GetPatientTokenRequest: actor, habilitation {accessType, accessReason}, patient):
 * the access is kept, with its new token, in the collection "+recordAccesses", and answered as a TokenResponse.
 */
final class PatientTokens {

    private PatientTokens() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.equals("documents/patientToken")) {
            return false;
        }
        JsonObject access = JsonParser.parseString(body).getAsJsonObject();
        access.addProperty("token", UUID.randomUUID().toString());
        JsonArray accesses = JsonParser.parseString(BackendServer.STORE.getOrDefault("+recordAccesses", "[]")).getAsJsonArray();
        accesses.add(access);
        BackendServer.STORE.put("+recordAccesses", accesses.toString());
        JsonObject answer = new JsonObject();
        answer.add("token", access.get("token"));
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
