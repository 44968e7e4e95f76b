// Stand-in for the app's backend: a request created (POST edemand/createDemande, a patient's request or the closure of
// an account) is kept as the backend files it: the dates and the first state of a new request, and the type's reference
// taken from the request types that edemand/demandeType answers (seed.json); then the kept request is changed by an
// answer to one of its questions, an attachment added or deleted, a new state with its final response, and an update
// (its description, concerned person, motives, attachments and assignee); when the requests are listed, each one's
// questions with and without an answer are counted.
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
 * edemand/addResponse, addAttachmentFile, deleteAttachmentFile and updateState change the kept request of idDemand, and
 * edemand/updateDemande the one of codeDemande (the attachments sent by attachmentId kept, the others added, executant
 * set or removed), and answer it as kept. Before edemand/searchDemande and demandeDetails answer from the collection,
 * each kept request's questionsWithResponse and questionsWithoutResponse are counted from its discussion, and
 * isQuestionReponseNotification is set while a question waits for its answer.
 */
final class Requests {

    /** The calls that change a kept request. */
    private static final List<String> CHANGES = List.of("edemand/addResponse", "edemand/addAttachmentFile",
            "edemand/deleteAttachmentFile", "edemand/updateState", "edemand/updateDemande");

    private Requests() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("POST") && CHANGES.contains(path)) {
            BackendServer.send(exchange, 200, change(path, JsonParser.parseString(body).getAsJsonObject()));
            return true;
        }
        if (method.equals("POST") && (path.equals("edemand/searchDemande") || path.equals("edemand/demandeDetails"))) {
            counted();
            return false;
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
            if (!request.get("codeDemande").equals(sent.get(path.equals("edemand/updateDemande") ? "codeDemande" : "idDemand"))) {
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
                case "edemand/updateDemande":
                    // The sent attachments: a kept one named by its attachmentId, a new one with its content.
                    JsonArray updated = new JsonArray();
                    for (JsonElement sentAttachment : sent.has("attachments") ? sent.getAsJsonArray("attachments") : new JsonArray()) {
                        JsonObject file = sentAttachment.getAsJsonObject();
                        for (JsonElement keptAttachment : attachments) {
                            if (file.has("attachmentId") && keptAttachment.getAsJsonObject().get("attachmentId").equals(file.get("attachmentId"))) {
                                file = keptAttachment.getAsJsonObject();
                            }
                        }
                        if (!file.has("attachmentId")) {
                            file.addProperty("attachmentId", String.valueOf(Answers.newId()));
                        }
                        updated.add(file);
                    }
                    attachments = updated;
                    for (String field : List.of("description", "pourQui", "codeMotif", "libelleMotif")) {
                        if (sent.has(field)) {
                            request.add(field, sent.get(field));
                        }
                    }
                    if (sent.has("executant")) {
                        request.add("executant", sent.get("executant"));
                    } else {
                        request.remove("executant");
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

    /** Each kept request's questions with and without an answer counted; isQuestionReponseNotification while one waits. */
    private static synchronized void counted() {
        JsonArray requests = JsonParser.parseString(BackendServer.STORE.getOrDefault("+demandes", "[]")).getAsJsonArray();
        for (JsonElement kept : requests) {
            int answered = 0;
            int waiting = 0;
            JsonElement discussions = kept.getAsJsonObject().get("questionResponseDiscussionListProxy");
            for (JsonElement discussion : discussions instanceof JsonArray ? discussions.getAsJsonArray() : new JsonArray()) {
                JsonElement answers = discussion.getAsJsonObject().get("reponse");
                if (answers instanceof JsonArray && answers.getAsJsonArray().size() > 0) {
                    answered++;
                } else {
                    waiting++;
                }
            }
            kept.getAsJsonObject().addProperty("questionsWithResponse", answered);
            kept.getAsJsonObject().addProperty("questionsWithoutResponse", waiting);
            kept.getAsJsonObject().addProperty("isQuestionReponseNotification", waiting > 0);
        }
        BackendServer.STORE.put("+demandes", requests.toString());
    }
}
