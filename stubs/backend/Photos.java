// Stand-in for the app's backend: a wound photo (POST photo/sendPhoto) is accepted for a patient code that the backend
// knows, and refused, as the server does, with the error code that the app's WoundPhotoInterceptor reads otherwise.
package backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The known patient codes are those of seed.json's "photo/woundCodes"; a photo for one of them is kept by the generic
 * store (the last one sent answers GET photo/sendPhoto) and answered with its success flag set.
 */
final class Photos {

    static final String PATH = "photo/sendPhoto";
    static final String UNKNOWN_CODE = "photo.sendPhoto.unknown.patientCode";

    private Photos() {
    }

    static boolean refused(HttpExchange exchange, String body) throws IOException {
        String code = JsonParser.parseString(body).getAsJsonObject().get("woundCode").getAsString();
        if (JsonParser.parseString(BackendServer.STORE.getOrDefault("photo/woundCodes", "[]")).getAsJsonArray().contains(JsonParser.parseString('"' + code + '"'))) {
            return false;
        }
        BackendServer.send(exchange, 500, "{}", UNKNOWN_CODE);
        return true;
    }
}
