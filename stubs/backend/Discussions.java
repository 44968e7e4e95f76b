// Stand-in for the app's backend: the creation of a conversation (POST correspondanceCore/discussion), which the server
// answers with the conversation as the list shows it, built from the group that the app sends; the search of a
// telemedicine record's conversations (POST correspondanceCore/discussions with a tlmRecordId).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

/**
 * Keeps a new conversation in the collection "discussions" (answers.tsv lists it) with a new id: its title is the label of
 * the chosen subject (correspondanceCore/subjects), its recipients the group's, its context a patient's when the request
 * names a patient (a telemedicine record's, with its id, when the group names a record); the path of its messages then
 * holds its id, as the server's answer to that call carries it.
 */
final class Discussions {

    static final String PATH = "correspondanceCore/discussion";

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
     * The search of a telemedicine record's discussions (POST correspondanceCore/discussions naming a tlmRecordId): those of
     * the request's context and record, in the field "discussions"; null for any other search.
     */
    static synchronized String search(String body) {
        JsonObject request = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        if (!request.has("tlmRecordId")) {
            return null;
        }
        String key = "+discussions";
        JsonArray found = new JsonArray();
        for (JsonElement item : BackendServer.STORE.containsKey(key)
                ? JsonParser.parseString(BackendServer.STORE.get(key)).getAsJsonArray() : new JsonArray()) {
            JsonObject discussion = item.getAsJsonObject();
            if (discussion.has("context") && discussion.has("tlmRecordId") && request.has("contextId")
                    && discussion.get("context").getAsString().equals(request.get("contextId").getAsString())
                    && discussion.get("tlmRecordId").getAsString().equals(request.get("tlmRecordId").getAsString())) {
                found.add(discussion);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("discussions", found);
        return answer.toString();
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
