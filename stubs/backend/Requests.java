// Stand-in for the app's backend: a request created (POST edemand/createDemande, a patient's request or the closure of
// an account) is kept as the backend files it: the dates and the first state of a new request, and the type's reference
// taken from the request types that edemand/demandeType answers (seed.json); then the kept request is changed by an
// answer to one of its questions, an attachment added or deleted, and a new state with its final response.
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
import java.util.List;

/**
 * The request sent, given dateDebut and dateMaj (now), etat CREATE and, where its type is one of the request types
 * (demandeRef: demandeType and label), demandeRef {typeDemande, libelle}, joins the collection of answers.tsv's row
 * (the requests that edemand/searchDemande lists) and is answered as kept, each attachment given its attachmentId.
 * edemand/addResponse, addAttachmentFile, deleteAttachmentFile and updateState change the kept request of idDemand and
 * answer it as kept.
 */
final class Requests {

    /** The calls that change a kept request. */
    private static final List<String> CHANGES = List.of("edemand/addResponse", "edemand/addAttachmentFile",
            "edemand/deleteAttachmentFile", "edemand/updateState");

    private Requests() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("POST") && CHANGES.contains(path)) {
            BackendServer.send(exchange, 200, change(path, JsonParser.parseString(body).getAsJsonObject()));
            return true;
        }
        if (!method.equals("POST") || !path.equals("edemand/createDemande")) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        request.addProperty("dateDebut", now);
        request.addProperty("dateMaj", now);
        request.addProperty("etat", "CREATE");
        JsonArray attachments = request.get("attachments") instanceof JsonArray ? request.getAsJsonArray("attachments") : new JsonArray();
        for (JsonElement attachment : attachments) {
            attachment.getAsJsonObject().addProperty("attachmentId", String.valueOf(Answers.newId()));
        }
        request.addProperty("attachmentsNumber", attachments.size());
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

    /** The kept request of the body's idDemand changed by the call, its dateMaj now; an empty object for an unknown request. */
    private static synchronized String change(String path, JsonObject sent) {
        JsonArray requests = JsonParser.parseString(BackendServer.STORE.getOrDefault("+demandes", "[]")).getAsJsonArray();
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        for (JsonElement kept : requests) {
            JsonObject request = kept.getAsJsonObject();
            if (!request.get("codeDemande").equals(sent.get("idDemand"))) {
                continue;
            }
            JsonArray attachments = request.get("attachments") instanceof JsonArray ? request.getAsJsonArray("attachments") : new JsonArray();
            switch (path) {
                case "edemand/addResponse":
                    // The answer under the question of questionResponseId, from the actor.
                    for (JsonElement discussion : request.getAsJsonArray("questionResponseDiscussionListProxy")) {
                        if (discussion.getAsJsonObject().getAsJsonObject("question").get("questionResponseId").equals(sent.get("questionResponseId"))) {
                            JsonObject response = new JsonObject();
                            response.addProperty("questionResponseId", String.valueOf(Answers.newId()));
                            response.add("message", sent.get("responseText"));
                            response.add("qui", sent.get("actor"));
                            response.addProperty("date", now);
                            discussion.getAsJsonObject().getAsJsonArray("reponse").add(response);
                        }
                    }
                    break;
                case "edemand/addAttachmentFile":
                    JsonObject attachment = sent.getAsJsonObject("attachment");
                    attachment.addProperty("attachmentId", String.valueOf(Answers.newId()));
                    attachments.add(attachment);
                    break;
                case "edemand/deleteAttachmentFile":
                    for (int i = attachments.size() - 1; i >= 0; i--) {
                        if (attachments.get(i).getAsJsonObject().get("attachmentId").equals(sent.get("attachmentId"))) {
                            attachments.remove(i);
                        }
                    }
                    break;
                default:
                    request.add("etat", sent.get("state"));
                    if (sent.has("response")) {
                        request.add("response", sent.get("response"));
                    }
            }
            request.add("attachments", attachments);
            request.addProperty("attachmentsNumber", attachments.size());
            request.addProperty("dateMaj", now);
            BackendServer.STORE.put("+demandes", requests.toString());
            JsonObject answer = request.deepCopy();
            answer.addProperty("success", true);
            return answer.toString();
        }
        return "{}";
    }
}
