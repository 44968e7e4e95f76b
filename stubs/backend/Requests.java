// Stand-in for the app's backend: a request created (POST edemand/createDemande, a patient's request or the closure of
// an account) is kept as the backend files it: the dates and the first state of a new request, and the type's reference
// taken from the request types that edemand/demandeType answers (seed.json).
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
import java.util.HashMap;

/**
 * The request sent, given dateDebut and dateMaj (now), etat CREATE and, where its type is one of the request types
 * (demandeRef: demandeType and label), demandeRef {typeDemande, libelle}, joins the collection of answers.tsv's row
 * (the requests that edemand/searchDemande lists) and is answered as kept.
 */
final class Requests {

    private Requests() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.equals("edemand/createDemande")) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        request.addProperty("dateDebut", now);
        request.addProperty("dateMaj", now);
        request.addProperty("etat", "CREATE");
        JsonObject types = JsonParser.parseString(BackendServer.STORE.getOrDefault("edemand/demandeType", "{}")).getAsJsonObject();
        for (JsonElement type : types.has("demandeRef") ? types.getAsJsonArray("demandeRef") : new JsonArray()) {
            if (type.getAsJsonObject().get("demandeType").equals(request.get("type"))) {
                JsonObject reference = new JsonObject();
                reference.add("typeDemande", request.get("type"));
                reference.add("libelle", type.getAsJsonObject().get("label"));
                request.add("demandeRef", reference);
            }
        }
        BackendServer.send(exchange, 200, Answers.collection(Answers.row(method, path), path, new HashMap<>(), request.toString(), null));
        return true;
    }
}
