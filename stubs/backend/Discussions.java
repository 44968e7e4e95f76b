// Stand-in for the app's backend: the creation of a conversation (POST correspondanceCore/discussion), which the server
// answers with the conversation as the list shows it, built from the group that the app sends; the search of the user's
// conversations, archived or not, or of a telemedicine record's (POST correspondanceCore/discussions); a user's archiving
// of a conversation and a recipient's leaving it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps a new conversation in the collection "discussions" (the search lists it) with a new id: its title is the label of
 * the chosen subject (correspondanceCore/subjects), its recipients the group's, its context a patient's when the request
 * names a patient (a telemedicine record's, with its id, when the group names a record); the path of its messages then
 * holds its id, as the server's answer to that call carries it.
 */
final class Discussions {

    static final String PATH = "correspondanceCore/discussion";
    private static final Pattern STATE = Pattern.compile("correspondanceCore/(\\d+)/([A-Z]+)");

    private Discussions() {
    }

    static synchronized String create(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject group = request.getAsJsonObject("group");
        long id = Answers.newId();
        JsonObject discussion = new JsonObject();
        discussion.addProperty("id", id);
        discussion.addProperty("title", subject(group.has("subject") ? group.get("subject").getAsString() : ""));
        discussion.addProperty("context", group.has("tlmRecordId") ? "COV_DOSSIER_TLM"
                : request.has("patientKey") ? "IDEOCM_PATIENT" : "IDEOCM_PROFESSIONNEL");
        if (group.has("tlmRecordId")) {
            discussion.add("tlmRecordId", group.get("tlmRecordId"));
        }
        discussion.addProperty("notification", 0);
        JsonElement pro = request.has("pro") ? request.getAsJsonObject("pro").get("id") : null;
        if (pro != null) {
            discussion.add("creatorId", pro);
            discussion.add("adminId", pro);
        }
        discussion.addProperty("creationDate", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
        JsonArray recipients = new JsonArray();
        if (group.has("recipients") && group.get("recipients").isJsonArray()) {
            for (JsonElement member : group.getAsJsonArray("recipients")) {
                JsonObject recipient = new JsonObject();
                recipient.add("id", member.getAsJsonObject().get("recipient"));
                recipient.addProperty("internalId", Answers.newId());
                recipient.add("name", member.getAsJsonObject().get("wording"));
                recipients.add(recipient);
            }
        }
        discussion.add("recipients", recipients);
        String key = "+discussions";
        JsonArray items = BackendServer.STORE.containsKey(key)
                ? JsonParser.parseString(BackendServer.STORE.get(key)).getAsJsonArray() : new JsonArray();
        items.add(discussion);
        BackendServer.STORE.put(key, items.toString());
        JsonObject messages = new JsonObject();
        messages.addProperty("id", id);
        BackendServer.STORE.put("correspondanceCore/" + id + "/messages", messages.toString());
        return discussion.toString();
    }

    /**
     * The search of discussions (POST correspondanceCore/discussions), in the field "discussions": a telemedicine record's
     * (naming a tlmRecordId), those of the request's context and record; else those that the user (idnat) has not left, the
     * ones that the user archived when the request asks for the archived ones, the others when it asks for those.
     */
    static synchronized String search(String body) {
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        String key = "+discussions";
        JsonArray found = new JsonArray();
        for (JsonElement item : BackendServer.STORE.containsKey(key)
                ? JsonParser.parseString(BackendServer.STORE.get(key)).getAsJsonArray() : new JsonArray()) {
            JsonObject discussion = item.getAsJsonObject();
            if (!request.has("tlmRecordId") ? usersListed(discussion, request)
                    : discussion.has("context") && discussion.has("tlmRecordId") && request.has("contextId")
                    && discussion.get("context").getAsString().equals(request.get("contextId").getAsString())
                    && discussion.get("tlmRecordId").getAsString().equals(request.get("tlmRecordId").getAsString())) {
                found.add(discussion);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("discussions", found);
        return answer.toString();
    }

    /** Whether the user that the request names (idnat) has not left the discussion and has archived it as the request asks. */
    private static boolean usersListed(JsonObject discussion, JsonObject request) {
        JsonElement user = request.get("idnat");
        boolean archived = discussion.has("archivedBy") && discussion.getAsJsonArray("archivedBy").contains(user);
        return !(discussion.has("leftBy") && discussion.getAsJsonArray("leftBy").contains(user))
                && (!request.has("archived") || request.get("archived").getAsBoolean() == archived);
    }

    /**
     * PUT correspondanceCore/{group_id}/{state}?idnat=: the user archives the discussion (ARCHIVE) or takes it back (another
     * state), kept in its field "archivedBy"; POST correspondanceCore/deleteRecipient: the recipient of the request's
     * recipient (its internal id) leaves the discussion's recipients, for its field "leftBy". Both answer true. POST
     * correspondanceCore/searchRecipientMetadata: the recipients of the request's discussions (those of its recipientIds when
     * it names some) with their role (the discussion's adminId is its ADMIN).
     */
    static synchronized boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body)
            throws IOException {
        Matcher state = STATE.matcher(path);
        boolean leave = method.equals("POST") && path.equals("correspondanceCore/deleteRecipient");
        boolean metadata = method.equals("POST") && path.equals("correspondanceCore/searchRecipientMetadata");
        if (!leave && !metadata && !(method.equals("PUT") && state.matches())) {
            return false;
        }
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject recipient = leave ? request.getAsJsonObject("recipient") : null;
        String id = leave ? recipient.get("idGpeCorr").getAsString() : state.matches() ? state.group(1) : null;
        String key = "+discussions";
        JsonArray items = BackendServer.STORE.containsKey(key)
                ? JsonParser.parseString(BackendServer.STORE.get(key)).getAsJsonArray() : new JsonArray();
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            JsonObject discussion = item.getAsJsonObject();
            if (metadata && request.getAsJsonArray("discussionIds").contains(discussion.get("id"))) {
                for (JsonElement member : discussion.getAsJsonArray("recipients")) {
                    JsonElement memberId = member.getAsJsonObject().get("id");
                    if (!request.has("recipientIds") || request.getAsJsonArray("recipientIds").contains(memberId)) {
                        JsonObject data = new JsonObject();
                        data.add("discussionId", discussion.get("id"));
                        data.add("destinataire", memberId);
                        data.addProperty("role", memberId.equals(discussion.get("adminId")) ? "ADMIN" : "NORMAL");
                        found.add(data);
                    }
                }
            }
            if (!discussion.get("id").getAsString().equals(id)) {
                continue;
            }
            if (leave) {
                JsonArray recipients = discussion.getAsJsonArray("recipients");
                for (int i = recipients.size() - 1; i >= 0; i--) {
                    JsonElement internalId = recipients.get(i).getAsJsonObject().get("internalId");
                    if (internalId != null && internalId.getAsString().equals(recipient.get("id").getAsString())) {
                        JsonArray leftBy = discussion.has("leftBy") ? discussion.getAsJsonArray("leftBy") : new JsonArray();
                        leftBy.add(recipients.remove(i).getAsJsonObject().get("id"));
                        discussion.add("leftBy", leftBy);
                    }
                }
            } else {
                JsonArray archivedBy = discussion.has("archivedBy") ? discussion.getAsJsonArray("archivedBy") : new JsonArray();
                archivedBy.remove(new JsonPrimitive(query.get("idnat")));
                if (state.group(2).equals("ARCHIVE")) {
                    archivedBy.add(query.get("idnat"));
                }
                discussion.add("archivedBy", archivedBy);
            }
        }
        if (metadata) {
            JsonObject answer = new JsonObject();
            answer.add("destinataireMetadonneeList", found);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        BackendServer.STORE.put(key, items.toString());
        BackendServer.send(exchange, 200, "true");
        return true;
    }

    /**
     * POST correspondanceCore/addCorrespondance: the message is kept as answers.tsv says, each of its documents with an id of
     * its own, as the server gives it; GET correspondanceCore/{id_group}/attachments/{id_message}/{index}: that document of
     * the kept message, with its content, in the field "attachments".
     */
    static synchronized boolean message(HttpExchange exchange, String method, String path, String body) throws IOException {
        Matcher attachment = Pattern.compile("correspondanceCore/(\\d+)/attachments/(\\d+)/(\\d+)").matcher(path);
        if (method.equals("POST") && path.equals("correspondanceCore/addCorrespondance")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            JsonObject message = request.getAsJsonObject("message");
            for (JsonElement document : message != null && message.has("documentList") ? message.getAsJsonArray("documentList") : new JsonArray()) {
                document.getAsJsonObject().addProperty("id", Answers.newId());
            }
            BackendServer.send(exchange, 200, Answers.collection(Answers.row(method, path), path, Map.of(), request.toString(), null));
            return true;
        }
        if (!method.equals("GET") || !attachment.matches()) {
            return false;
        }
        JsonObject answer = new JsonObject();
        String messages = BackendServer.STORE.get("+messages");
        for (JsonElement item : messages == null ? new JsonArray() : JsonParser.parseString(messages).getAsJsonArray()) {
            JsonObject message = item.getAsJsonObject();
            if (message.get("identifiant").getAsString().equals(attachment.group(2)) && message.has("documentList")) {
                answer.add("attachments", message.getAsJsonArray("documentList").get(Integer.parseInt(attachment.group(3))));
            }
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The label of the subject of that id (a listed one, or one that correspondanceCore/addSubject kept), or the id itself. */
    private static String subject(String id) {
        for (String key : new String[] {"correspondanceCore/subjects", "+subjects"}) {
            String subjects = BackendServer.STORE.get(key);
            for (JsonElement subject : subjects == null ? new JsonArray() : JsonParser.parseString(subjects).getAsJsonArray()) {
                if (id.equals(subject.getAsJsonObject().get("id").getAsString())) {
                    return subject.getAsJsonObject().get("libelle").getAsString();
                }
            }
        }
        return id;
    }
}
