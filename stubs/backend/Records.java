// Stand-in for the app's backend: the telemedicine records of the worklist (seed.json's "+records", each a worklist
// entry with its covotemAttr), listed and counted through the filters the app sends, and moved to another workflow step.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET worklist: the records of the collaboration space whose profile the request names (header idApplicationProfile,
 * the record's profilId), when it names one, whose step (covotemFilterListeIdEtape), request type (covotemFilterListeIdMotif), emergency
 * (covotemFilterUrgent when covotemFilterFiltreUrgentActif) and patient's names (covotemFilterNomRecherche, any case)
 * match, from startIndex to endIndex; allElementSIze counts all that match. POST record/count: the number that match the
 * FiltreDossierProxy sent, in that space. A record created is kept in the space of the request's profile. POST worklist/deleted_entries: the sent record ids that are no longer kept. PUT
 * record/{id}/step?stepName=S: the record's step becomes S. The record's details, content (its "racine", with the files
 * uploaded to it and the folders made in it, less those deleted), recipients (of the directory "+recipients") and
 * their secure mail addresses; a record created. The offers ("+offers"): the last ones, those searched by name,
 * speciality and place (latitude, longitude, radius: an address of the offer's card within it), a record's and an offer's request types; the creation settings, offer mode on in the spaces of "+offerSpaces".
 */
final class Records {

    static final String KEY = "+records";
    private static final Pattern STEP = Pattern.compile("record/([^/]+)/step");
    private static final Pattern DETAILS = Pattern.compile("record/details/([^/]+)");
    private static final Pattern CONTENT = Pattern.compile("record/([^/]+)/content");
    private static final Pattern RECIPIENTS = Pattern.compile("record/recipients/([^/]+)");
    private static final Pattern FILE = Pattern.compile("data/([^/]+)/([^/]+)");
    private static final Pattern OFFER = Pattern.compile("record/offer/([^/]+)/requestTypes");
    /** The offers that records are sent to, as the app's Offer (uniqueCode, recipient, requestTypesIds, specialities, odsCard). */
    static final String OFFERS = "+offers";
    /** The professionals that records are sent to, as the app's Recipient (login, idnat, odsCard). */
    static final String DIRECTORY = "+recipients";

    private Records() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body) throws IOException {
        Matcher step = STEP.matcher(path);
        Matcher details = DETAILS.matcher(path);
        Matcher content = CONTENT.matcher(path);
        Matcher recipients = RECIPIENTS.matcher(path);
        Matcher file = FILE.matcher(path);
        Matcher offer = OFFER.matcher(path);
        String space = exchange.getRequestHeaders().getFirst("idApplicationProfile");
        if (method.equals("GET") && path.equals("worklist")) {
            JsonArray matching = matching(space, query.get("covotemFilterListeIdEtape"), query.get("covotemFilterListeIdMotif"),
                    "true".equals(query.get("covotemFilterFiltreUrgentActif")) ? query.get("covotemFilterUrgent") : null,
                    query.get("covotemFilterNomRecherche"));
            int from = number(query.get("startIndex"), 0);
            int to = Math.min(number(query.get("endIndex"), matching.size()), matching.size());
            JsonArray page = new JsonArray();
            for (int i = from; i < to; i++) {
                page.add(matching.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("entries", page);
            answer.addProperty("allElementSIze", matching.size());
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("POST") && path.equals("record/count")) {
            JsonObject filter = JsonParser.parseString(body).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("recordsCount", matching(space, first(filter, "listeIdEtape"), first(filter, "listeIdMotif"),
                    filter.has("filtreUrgentActif") && filter.get("filtreUrgentActif").getAsBoolean() ? text(filter, "urgent") : null, null).size());
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("POST") && path.equals("record/creation")) {
            JsonObject created = create(JsonParser.parseString(body).getAsJsonObject());
            created.addProperty("profilId", space);
            JsonArray records = records();
            records.add(created);
            BackendServer.STORE.put(KEY, records.toString());
            JsonObject answer = new JsonObject();
            answer.add("recordId", created.getAsJsonObject("covotemAttr").get("idDossier"));
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("POST") && path.equals("worklist/deleted_entries")) {
            JsonArray deleted = new JsonArray();
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            for (JsonElement id : sent.has("idRecordList") ? sent.getAsJsonArray("idRecordList") : new JsonArray()) {
                if (find(id.getAsString()) == null) {
                    deleted.add(id);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("idRecordList", deleted);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("PUT") && step.matches()) {
            JsonArray records = records();
            JsonObject record = find(records, step.group(1));
            JsonObject answer = new JsonObject();
            answer.addProperty("succes", record != null);
            answer.addProperty("recordAccess", record != null);
            answer.addProperty("updateWorkflowStepAccess", record != null);
            if (record != null) {
                record.getAsJsonObject("covotemAttr").addProperty("idEtapeWorkflow", query.get("stepName"));
                BackendServer.STORE.put(KEY, records.toString());
            }
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("POST") && details.matches() && find(details.group(1)) != null) {
            BackendServer.send(exchange, 200, details(find(details.group(1))).toString());
            return true;
        }
        if (method.equals("GET") && content.matches() && find(content.group(1)) != null) {
            JsonObject record = find(content.group(1));
            JsonObject root = record.has("racine") ? record.getAsJsonObject("racine") : root(content.group(1));
            // The files uploaded to the record (RecordFiles) sit in its root folder, named after themselves.
            for (String name : RecordFiles.names(content.group(1))) {
                JsonObject upload = new JsonObject();
                upload.addProperty("id", name);
                upload.addProperty("nomLogique", name);
                upload.addProperty("extension", name.substring(name.lastIndexOf('.') + 1));
                upload.addProperty("type", name.endsWith(".pdf") ? "1" : "2");
                upload.add("idParent", root.get("id"));
                upload.addProperty("dateAjout", String.valueOf(System.currentTimeMillis()));
                root.getAsJsonArray("filsInfosData").add(upload);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("arborescenceAjoute", true);
            answer.add("racine", root);
            answer.add("listeExamenDicom", record.has("listeExamenDicom") ? record.get("listeExamenDicom") : new JsonArray());
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("POST") && path.equals("record/folder")) {
            // A folder made in the record's content: kept in its parent folder (the root when the parent is unknown).
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            JsonArray records = records();
            JsonObject record = find(records, text(sent, "recordId"));
            if (record == null) {
                BackendServer.send(exchange, 404, new JsonObject().toString());
                return true;
            }
            if (!record.has("racine")) {
                record.add("racine", root(text(sent, "recordId")));
            }
            JsonObject parent = node(record.getAsJsonObject("racine"), text(sent, "parentId"));
            JsonObject folder = new JsonObject();
            folder.add("id", sent.get("folderId"));
            folder.add("nomLogique", sent.get("folderName"));
            folder.addProperty("type", "6");
            folder.add("idParent", (parent != null ? parent : record.getAsJsonObject("racine")).get("id"));
            folder.addProperty("dateAjout", String.valueOf(System.currentTimeMillis()));
            folder.add("filsInfosData", new JsonArray());
            (parent != null ? parent : record.getAsJsonObject("racine")).getAsJsonArray("filsInfosData").add(folder);
            BackendServer.STORE.put(KEY, records.toString());
            BackendServer.send(exchange, 200, sent.get("folderId").toString());
            return true;
        }
        if (method.equals("DELETE") && file.matches()) {
            // A file or folder taken out of the record's content.
            JsonArray records = records();
            JsonObject record = find(records, file.group(1));
            if (record != null && record.has("racine")) {
                remove(record.getAsJsonObject("racine"), file.group(2));
                BackendServer.STORE.put(KEY, records.toString());
            }
            RecordFiles.remove(file.group(1), file.group(2));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("GET") && path.equals("email/mssRecordProfessional") && find(query.get("recordId")) != null) {
            // The secure mail addresses of the record's recipients.
            JsonArray professionals = new JsonArray();
            for (JsonElement id : find(query.get("recordId")).getAsJsonObject("covotemAttr").getAsJsonArray("recipientsOrBroadcastLists")) {
                JsonObject recipient = recipient(id.getAsString());
                if (recipient != null && recipient.has("secureMails")) {
                    JsonObject professional = new JsonObject();
                    professional.add("idNat", recipient.get("idnat"));
                    professional.add("secureMails", recipient.get("secureMails"));
                    professionals.add(professional);
                }
            }
            BackendServer.send(exchange, 200, professionals.toString());
            return true;
        }
        if (method.equals("GET") && recipients.matches() && find(recipients.group(1)) != null) {
            JsonArray chosen = new JsonArray();
            for (JsonElement id : find(recipients.group(1)).getAsJsonObject("covotemAttr").getAsJsonArray("recipientsOrBroadcastLists")) {
                JsonObject recipient = recipient(id.getAsString());
                if (recipient != null) {
                    chosen.add(recipient);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("recipients", chosen);
            JsonObject attributes = find(recipients.group(1)).getAsJsonObject("covotemAttr");
            answer.add("broadcastList", groups(attributes.getAsJsonArray("recipientsOrBroadcastLists")));
            answer.add("offers", offers(attributes.has("offers") ? attributes.get("offers") : new JsonArray(), null, null));
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("PUT") && path.equals("record/recipients")) {
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            JsonArray records = records();
            JsonObject record = find(records, text(sent, "recordId"));
            if (record != null) {
                record.getAsJsonObject("covotemAttr").add("recipientsOrBroadcastLists", sent.get("recipientsOrBroadCastList"));
                if (sent.has("offerUniqueCode")) {
                    record.getAsJsonObject("covotemAttr").add("offers", sent.get("offerUniqueCode"));
                }
                BackendServer.STORE.put(KEY, records.toString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", record != null);
            BackendServer.send(exchange, record != null ? 200 : 404, answer.toString());
            return true;
        }
        if (method.equals("GET") && path.equals("record/info/creation")) {
            // The spaces of "+offerSpaces" create their records for an offer.
            JsonObject info = JsonParser.parseString(BackendServer.STORE.getOrDefault("record/info/creation", "{}")).getAsJsonObject();
            info.addProperty("offerModeActive", JsonParser.parseString(BackendServer.STORE.getOrDefault("+offerSpaces", "[]")).getAsJsonArray().contains(new JsonPrimitive(String.valueOf(space))));
            BackendServer.send(exchange, 200, info.toString());
            return true;
        }
        if (method.equals("GET") && path.equals("record/offers/lasts")) {
            JsonObject answer = new JsonObject();
            answer.add("offers", offers(null, null, null));
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("POST") && path.equals("record/offers/search")) {
            // The offers whose name holds the searched text and that have the speciality, from indexStart, pageSize of them.
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            JsonArray matching = offers(null, text(sent, "searchName"), text(sent, "specialityCode"));
            if (sent.has("latitude")) {
                // A place sent: only the offers whose card has an address within radius metres of it.
                JsonObject location = new JsonObject();
                location.add("latitude", sent.get("latitude"));
                location.add("longitude", sent.get("longitude"));
                location.add("distanceMax", sent.get("radius"));
                JsonArray near = new JsonArray();
                for (JsonElement found : matching) {
                    if (OdsCards.near(found.getAsJsonObject().getAsJsonObject("odsCard"), location)) {
                        near.add(found);
                    }
                }
                matching = near;
            }
            JsonArray page = new JsonArray();
            int from = number(text(sent, "indexStart"), 0);
            for (int i = from; i < Math.min(from + number(text(sent, "pageSize"), matching.size()), matching.size()); i++) {
                page.add(matching.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("offers", page);
            answer.addProperty("count", matching.size());
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("GET") && offer.matches()) {
            JsonArray types = new JsonArray();
            JsonArray code = new JsonArray();
            code.add(offer.group(1));
            for (JsonElement found : offers(code, null, null)) {
                for (JsonElement type : found.getAsJsonObject().getAsJsonArray("requestTypesIds")) {
                    types.add(type.getAsString());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("requestTypes", types);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        return false;
    }

    /**
     * The offers of "+offers" whose code is among those codes (all when null), whose card's name holds the text (any case)
     * and that have the speciality (when given).
     */
    private static JsonArray offers(JsonElement codes, String name, String speciality) {
        JsonArray found = new JsonArray();
        for (JsonElement element : JsonParser.parseString(BackendServer.STORE.getOrDefault(OFFERS, "[]")).getAsJsonArray()) {
            JsonObject offer = element.getAsJsonObject();
            boolean special = speciality == null || speciality.isEmpty();
            for (JsonElement each : offer.getAsJsonArray("specialities")) {
                special |= text(each.getAsJsonObject(), "code").equals(speciality);
            }
            if ((codes == null || (codes.isJsonArray() && codes.getAsJsonArray().contains(offer.get("uniqueCode")))) && special
                    && (name == null || text(offer.getAsJsonObject("odsCard"), "dataCardName").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))) {
                found.add(offer);
            }
        }
        return found;
    }

    /** The distance in metres between two places (latitude, longitude in degrees), on the Earth's mean radius. */
    static double metres(double latitude, double longitude, double otherLatitude, double otherLongitude) {
        double a = Math.pow(Math.sin(Math.toRadians(otherLatitude - latitude) / 2), 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(otherLatitude)) * Math.pow(Math.sin(Math.toRadians(otherLongitude - longitude) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The groups (broadcast lists of record/recipients/suggested) whose name is among those ids. */
    private static JsonArray groups(JsonArray ids) {
        JsonArray found = new JsonArray();
        JsonObject suggested = JsonParser.parseString(BackendServer.STORE.getOrDefault("record/recipients/suggested", "{}")).getAsJsonObject();
        for (String list : new String[] {"lastBroadcastList", "favoritesBroadcastList", "defaultBroadcastList"}) {
            for (JsonElement group : suggested.has(list) ? suggested.getAsJsonArray(list) : new JsonArray()) {
                if (ids.contains(group.getAsJsonObject().get("name")) && !found.contains(group)) {
                    found.add(group);
                }
            }
        }
        return found;
    }

    /** The professional of the directory whose login or idnat is that one. */
    private static JsonObject recipient(String id) {
        for (JsonElement element : JsonParser.parseString(BackendServer.STORE.getOrDefault(DIRECTORY, "[]")).getAsJsonArray()) {
            JsonObject recipient = element.getAsJsonObject();
            if (id.equals(text(recipient, "login")) || id.equals(text(recipient, "idnat"))) {
                return recipient;
            }
        }
        return null;
    }

    /**
     * The worklist entry of a created record (a RecordCreationRequest): its patient, request type, emergency, comment,
     * consent and recipients, on the first step of the request type's workflow, created now.
     */
    private static JsonObject create(JsonObject request) {
        JsonObject patient = request.has("patient") ? request.getAsJsonObject("patient") : new JsonObject();
        String requestType = text(request, "requestTypeId");
        JsonObject attributes = new JsonObject();
        attributes.add("idDossier", request.get("recordId"));
        attributes.addProperty("typeDemandeId", requestType);
        for (JsonElement type : JsonParser.parseString(BackendServer.STORE.getOrDefault("record/requestsTypes", "[]")).getAsJsonArray()) {
            if (requestType.equals(text(type.getAsJsonObject(), "id"))) {
                attributes.add("idWorkflow", type.getAsJsonObject().get("workflowId"));
            }
        }
        JsonObject workflows = JsonParser.parseString(BackendServer.STORE.getOrDefault("record/workflows", "{}")).getAsJsonObject();
        for (JsonElement workflow : workflows.has("workflows") ? workflows.getAsJsonArray("workflows") : new JsonArray()) {
            if (text(workflow.getAsJsonObject(), "id").equals(text(attributes, "idWorkflow"))) {
                attributes.add("idEtapeWorkflow", workflow.getAsJsonObject().getAsJsonArray("listeEtape").get(0).getAsJsonObject().get("id"));
            }
        }
        boolean offer = request.has("offerUniqueCode") && request.getAsJsonArray("offerUniqueCode").size() > 0;
        attributes.addProperty("recordType", offer ? "OFFRE" : "DOSSIER");
        attributes.addProperty("dateCreation", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
        attributes.addProperty("dossierUrgent", "true".equals(text(request, "urgent")));
        attributes.add("recipientsOrBroadcastLists", request.has("recipientsOrBroadCastList") ? request.get("recipientsOrBroadCastList") : new JsonArray());
        attributes.add("offers", request.get("offerUniqueCode"));
        JsonObject record = new JsonObject();
        record.add("lastname", patient.has("usualName") ? patient.get("usualName") : patient.get("name"));
        record.add("birthname", patient.get("name"));
        record.add("firstname", patient.get("firstname"));
        record.add("sexe", patient.get("gender"));
        record.add("covotemAttr", attributes);
        record.add("comment", request.get("comment"));
        record.add("patientConsent", request.get("patientConsent"));
        record.add("patientConsentComment", request.get("patientConsentComment"));
        return record;
    }

    /** A record's details (RecordDetailsResponse) from its worklist entry. */
    private static JsonObject details(JsonObject record) {
        JsonObject attributes = record.getAsJsonObject("covotemAttr");
        JsonObject patient = new JsonObject();
        patient.add("usualName", record.get("lastname"));
        patient.add("name", record.has("birthname") ? record.get("birthname") : record.get("lastname"));
        patient.add("firstname", record.get("firstname"));
        patient.add("gender", record.get("sexe"));
        JsonObject answer = new JsonObject();
        answer.add("recordId", attributes.get("idDossier"));
        answer.addProperty("requestTypeId", Integer.parseInt(text(attributes, "typeDemandeId")));
        answer.add("workflowStepId", attributes.get("idEtapeWorkflow"));
        answer.addProperty("urgent", "true".equals(text(attributes, "dossierUrgent")));
        answer.add("creationDate", attributes.get("dateCreation"));
        answer.add("recipientsOrBroadCastList", attributes.get("recipientsOrBroadcastLists"));
        answer.add("comment", record.get("comment"));
        answer.add("patient", patient);
        return answer;
    }

    /** The folder or file of that id in the tree. */
    private static JsonObject node(JsonObject folder, String id) {
        if (id.equals(text(folder, "id"))) {
            return folder;
        }
        for (JsonElement child : folder.has("filsInfosData") ? folder.getAsJsonArray("filsInfosData") : new JsonArray()) {
            JsonObject found = node(child.getAsJsonObject(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Takes the folder or file of that id out of the tree. */
    private static void remove(JsonObject folder, String id) {
        JsonArray children = folder.has("filsInfosData") ? folder.getAsJsonArray("filsInfosData") : new JsonArray();
        for (int i = children.size() - 1; i >= 0; i--) {
            if (id.equals(text(children.get(i).getAsJsonObject(), "id"))) {
                children.remove(i);
            } else {
                remove(children.get(i).getAsJsonObject(), id);
            }
        }
    }

    /** The empty root folder of a record's content (its id is the one the app gives a record's root). */
    private static JsonObject root(String id) {
        JsonObject root = new JsonObject();
        root.addProperty("id", "#!*@");
        root.addProperty("nomLogique", id);
        root.addProperty("type", "6");
        root.add("filsInfosData", new JsonArray());
        return root;
    }

    /** The kept records, in the order they were given. */
    static JsonArray records() {
        return JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
    }

    static JsonObject find(String id) {
        return find(records(), id);
    }

    static JsonObject find(JsonArray records, String id) {
        for (JsonElement record : records) {
            if (id.equals(text(record.getAsJsonObject().getAsJsonObject("covotemAttr"), "idDossier"))) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray matching(String space, String step, String requestType, String emergency, String name) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : records()) {
            JsonObject record = element.getAsJsonObject();
            JsonObject attributes = record.getAsJsonObject("covotemAttr");
            String names = (text(record, "lastname") + " " + text(record, "firstname") + " " + text(record, "birthname")).toLowerCase(Locale.ROOT);
            if ((space == null || space.equals(text(record, "profilId")))
                    && (step == null || step.equals(text(attributes, "idEtapeWorkflow")))
                    && (requestType == null || requestType.equals(text(attributes, "typeDemandeId")))
                    && (emergency == null || emergency.equals(String.valueOf("true".equals(text(attributes, "dossierUrgent")))))
                    && (name == null || names.contains(name.toLowerCase(Locale.ROOT)))) {
                matching.add(record);
            }
        }
        return matching;
    }

    private static String first(JsonObject object, String list) {
        return object.has(list) && object.getAsJsonArray(list).size() > 0 ? object.getAsJsonArray(list).get(0).getAsString() : null;
    }

    static String text(JsonObject object, String field) {
        return object != null && object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static int number(String value, int otherwise) {
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }
}
