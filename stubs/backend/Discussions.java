// Stand-in for the app's backend: the creation of a conversation (POST correspondanceCore/discussion), which the server
// answers with the conversation as the list shows it, built from the group that the app sends; the search of the user's
// conversations, archived or not, or of a telemedicine record's (POST correspondanceCore/discussions), and of some by id
// (correspondanceCore/discussions/specific); a user's archiving of a conversation, a recipient's joining and leaving it.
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
 * the chosen subject (correspondanceCore/subjects), its recipients the group's (a patient's with the federator id of his
 * key), its context and patient a patient's when the request names a patient's key (the worklist's patient holding it; a
 * telemedicine record's context, with its id, when the group names a record); the path of its messages then holds its id,
 * as the server's answer to that call carries it.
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
        JsonObject patientKey = request.getAsJsonObject("patientKey");
        JsonObject named = patientKey == null ? null
                : Worklist.patient(patientKey.get("cleDomaine").getAsString() + ";" + patientKey.get("idp").getAsString());
        if (named != null) {
            String[] federator = federatorId(named).split(";");
            JsonObject federatorKey = new JsonObject();
            federatorKey.addProperty("cleDomaine", federator[0]);
            federatorKey.addProperty("idp", federator[1]);
            JsonObject patient = new JsonObject();
            patient.add("federatorKey", federatorKey);
            patient.add("domaine", patientKey.get("cleDomaine"));
            patient.add("idp", patientKey.get("idp"));
            patient.add("name", named.get("firstName"));
            patient.add("surname", named.get("usualName"));
            patient.add("birthName", named.get("birthName"));
            patient.add("fixedBirthDate", named.get("birthDate"));
            patient.add("sexe", named.get("gender"));
            discussion.add("patient", patient);
        }
        JsonArray recipients = new JsonArray();
        if (group.has("recipients") && group.get("recipients").isJsonArray()) {
            for (JsonElement member : group.getAsJsonArray("recipients")) {
                recipients.add(recipient(member.getAsJsonObject().get("recipient"), member.getAsJsonObject().get("wording")));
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

    /**
     * Whether the user that the request names (idnat) is among the discussion's recipients (a patient by his patient key, a
     * pro by his id), has not left it and has archived it as the request asks.
     */
    private static boolean usersListed(JsonObject discussion, JsonObject request) {
        JsonElement user = request.get("idnat");
        boolean archived = discussion.has("archivedBy") && discussion.getAsJsonArray("archivedBy").contains(user);
        return holds(discussion, user)
                && (!request.has("archived") || request.get("archived").getAsBoolean() == archived);
    }

    /**
     * PUT correspondanceCore/{group_id}/{state}?idnat=: the user archives the discussion (ARCHIVE) or takes it back (another
     * state), kept in its field "archivedBy"; POST correspondanceCore/deleteRecipient: the recipient of the request's
     * recipient (its internal id) leaves the discussion's recipients, for its field "leftBy". Both answer true. POST
     * correspondanceCore/searchRecipientMetadata: the recipients of the request's discussions (those of its recipientIds when
     * it names some) with their role (the discussion's adminId is its ADMIN). POST correspondanceCore/addRecipientGroup: the
     * request's recipient joins the discussion's recipients with a new internal id, answered with the discussion (field
     * "discussions"); POST correspondanceCore/discussions/specific?idnat=: the discussions of the ids asked whose recipients
     * hold the user, as the search lists them.
     */
    static synchronized boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body)
            throws IOException {
        Matcher state = STATE.matcher(path);
        boolean leave = method.equals("POST") && path.equals("correspondanceCore/deleteRecipient");
        boolean metadata = method.equals("POST") && path.equals("correspondanceCore/searchRecipientMetadata");
        boolean add = method.equals("POST") && path.equals("correspondanceCore/addRecipientGroup");
        boolean specific = method.equals("POST") && path.equals("correspondanceCore/discussions/specific");
        if (!leave && !metadata && !add && !specific && !(method.equals("PUT") && state.matches())) {
            return false;
        }
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        JsonObject recipient = leave || add ? request.getAsJsonObject("recipient") : null;
        String id = recipient != null ? recipient.get("idGpeCorr").getAsString() : state.matches() ? state.group(1) : null;
        JsonArray asked = new JsonArray();
        for (JsonElement item : specific ? JsonParser.parseString(body).getAsJsonArray() : new JsonArray()) {
            asked.add(item.getAsJsonObject().get("id"));
        }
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
            if (asked.contains(discussion.get("id")) && holds(discussion, new JsonPrimitive(query.getOrDefault("idnat", "")))) {
                found.add(discussion);
            }
            if (!discussion.get("id").getAsString().equals(id)) {
                continue;
            }
            if (add) {
                discussion.getAsJsonArray("recipients").add(recipient(recipient.get("recipient"), null));
                found.add(discussion);
            } else if (leave) {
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
        if (metadata || specific) {
            JsonObject answer = new JsonObject();
            answer.add(metadata ? "destinataireMetadonneeList" : "discussions", found);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        BackendServer.STORE.put(key, items.toString());
        JsonObject answer = new JsonObject();
        answer.add("discussions", found);
        BackendServer.send(exchange, 200, add ? answer.toString() : "true");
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

    /** Whether one of the discussion's recipients is the user (a patient by his patient key, a pro by his id). */
    private static boolean holds(JsonObject discussion, JsonElement user) {
        for (JsonElement member : discussion.has("recipients") ? discussion.getAsJsonArray("recipients") : new JsonArray()) {
            if (member.getAsJsonObject().get("id").equals(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A recipient of that id and name with a new internal id; a patient's ("PAT;domain;idp") with the federator id of the
     * patient that his key belongs to.
     */
    private static JsonObject recipient(JsonElement id, JsonElement name) {
        JsonObject recipient = new JsonObject();
        recipient.add("id", id);
        recipient.addProperty("internalId", Answers.newId());
        String[] key = id.getAsString().split(";");
        JsonObject patient = key.length == 3 && key[0].equals("PAT") ? Worklist.patient(key[1] + ";" + key[2]) : null;
        if (patient != null) {
            recipient.addProperty("federatorId", federatorId(patient));
        }
        recipient.add("name", name);
        return recipient;
    }

    /** The patient's federating key as "domain;idp". */
    private static String federatorId(JsonObject patient) {
        for (JsonElement key : patient.getAsJsonArray("keys")) {
            if (key.getAsJsonObject().get("typeProxy").getAsString().equals("FEDERATEUR")) {
                return key.getAsJsonObject().get("cleDomaine").getAsString() + ";" + key.getAsJsonObject().get("idp").getAsString();
            }
        }
        return null;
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
