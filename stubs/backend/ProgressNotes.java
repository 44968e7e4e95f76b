// Stand-in for the app's backend: the progress notes (observations) of the patients' records, their models and the notes
// kept, changed and deleted as the app sends them.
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

/**
 * The notes are the ObservationProxy items of the collection "progressNotes" (seed.json may give some); the models the
 * ObservationModelProxy items of "progressNoteModels" (oidModele, label, contenu, etat).
 * <ul>
 * <li>POST progressNotes/search (an ObservationRequestProxy): {observations} of the note of observationId, or of the active
 * notes (actif not false) of the request's parcoursIds or patientIdList (and versionConfIds, when given);</li>
 * <li>POST progressNotes/save (a SaveObservationRequestProxy): a note without observationId is kept with a new id and the
 * server's trace (dateCreat, authorCreat = the request's userIdNat) and its attachments' ids (fileIds, none when not sent); its authors and signatories get an id
 * (auteurObservationId) where they have none, and the note's, and each person one number in all notes (personneId); a note with an observationId replaces the kept note's fields that it sends (actif false deletes it: searches leave it out); either way the note's last change (authorHisto) is the number of the request's user; answers {idObservation: {idObservation}};</li>
 * <li>POST progressNotes/searchModel: {modeleList} of the models whose oidModele is one of the request's;</li>
 * <li>POST progressNotes/loadModeleObservation: {contenu} of the model of the request's oidModele.</li>
 * </ul>
 */
final class ProgressNotes {

    private static final String NOTES = "+progressNotes";
    private static final String MODELS = "+progressNoteModels";

    private ProgressNotes() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.startsWith("progressNotes/")) {
            return false;
        }
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject answer = new JsonObject();
        switch (path) {
            case "progressNotes/search":
                answer.add("observations", search(request));
                break;
            case "progressNotes/save":
                JsonObject id = new JsonObject();
                id.addProperty("idObservation", save(request));
                answer.add("idObservation", id);
                break;
            case "progressNotes/searchModel":
                JsonArray models = new JsonArray();
                for (JsonElement model : list(MODELS)) {
                    if (request.has("oidModele") && request.getAsJsonArray("oidModele").contains(model.getAsJsonObject().get("oidModele"))) {
                        models.add(model);
                    }
                }
                answer.add("modeleList", models);
                break;
            case "progressNotes/loadModeleObservation":
                for (JsonElement model : list(MODELS)) {
                    if (model.getAsJsonObject().get("oidModele").equals(request.get("oidModele"))) {
                        answer.add("contenu", model.getAsJsonObject().get("contenu"));
                    }
                }
                break;
            default:
                return false;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    private static synchronized JsonArray search(JsonObject request) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list(NOTES)) {
            JsonObject note = element.getAsJsonObject();
            boolean matches = request.has("observationId")
                    ? note.get("observationId").equals(request.get("observationId"))
                    : !(note.has("actif") && !note.get("actif").getAsBoolean())
                            && (in(request, "parcoursIds", note.get("parcoursId")) || in(request, "patientIdList", note.get("patientId")))
                            && (!request.has("versionConfIds") || in(request, "versionConfIds", note.get("idVersionConf")));
            if (matches) {
                found.add(note);
            }
        }
        return found;
    }

    private static synchronized long save(JsonObject request) {
        JsonObject sent = request.getAsJsonObject("observation");
        JsonArray notes = list(NOTES);
        // The note's people (authors and signatories) are kept with an id of their own.
        if (sent.has("auteurObservationdto")) {
            for (JsonElement person : sent.getAsJsonArray("auteurObservationdto")) {
                if (!person.getAsJsonObject().has("auteurObservationId")) {
                    person.getAsJsonObject().addProperty("auteurObservationId", Answers.newId());
                }
                if (!person.getAsJsonObject().has("personneId")) {
                    person.getAsJsonObject().add("personneId", personId(notes, sent, person.getAsJsonObject().get("personneIdnat")));
                }
            }
        }
        sent.addProperty("authorHisto", personId(notes, sent, request.get("userIdNat")).getAsString());
        String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        if (sent.has("observationId") && !sent.get("observationId").isJsonNull()) {
            for (JsonElement note : notes) {
                if (note.getAsJsonObject().get("observationId").equals(sent.get("observationId"))) {
                    sent.entrySet().forEach(e -> note.getAsJsonObject().add(e.getKey(), e.getValue()));
                    note.getAsJsonObject().addProperty("dateHisto", now);
                }
            }
            BackendServer.STORE.put(NOTES, notes.toString());
            return sent.get("observationId").getAsLong();
        }
        long id = Answers.newId();
        sent.addProperty("observationId", id);
        if (sent.has("auteurObservationdto")) {
            sent.getAsJsonArray("auteurObservationdto").forEach(person -> person.getAsJsonObject().addProperty("observationId", id));
        }
        if (!sent.has("fileIds")) {
            sent.add("fileIds", new JsonArray());
        }
        sent.addProperty("dateCreat", now);
        JsonElement user = request.get("userIdNat");
        sent.add("authorCreat", user);
        JsonObject trace = new JsonObject();
        trace.addProperty("dateCreat", now);
        trace.add("authorCreat", user);
        sent.add("observationTraceInfoDTO", trace);
        notes.add(sent);
        BackendServer.STORE.put(NOTES, notes.toString());
        return id;
    }

    /** The number of the person of that national id in the kept notes or the note sent, else a new one. */
    private static JsonElement personId(JsonArray notes, JsonObject sent, JsonElement idNat) {
        JsonArray all = notes.deepCopy();
        all.add(sent);
        for (JsonElement note : all) {
            for (JsonElement person : note.getAsJsonObject().has("auteurObservationdto") ? note.getAsJsonObject().getAsJsonArray("auteurObservationdto") : new JsonArray()) {
                if (person.getAsJsonObject().has("personneId") && person.getAsJsonObject().get("personneIdnat").equals(idNat)) {
                    return person.getAsJsonObject().get("personneId");
                }
            }
        }
        return new JsonPrimitive(Answers.newId());
    }

    private static boolean in(JsonObject request, String field, JsonElement value) {
        return value != null && request.has(field) && request.get(field).isJsonArray() && request.getAsJsonArray(field).contains(value);
    }

    private static JsonArray list(String key) {
        String held = BackendServer.STORE.get(key);
        return held == null ? new JsonArray() : JsonParser.parseString(held).getAsJsonArray();
    }
}
