// Stand-in for the app's backend: the care teams (members of a patient's case or case file), kept in the collection
// "+careTeam"; role labels from seed.json's pec/roles.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

/**
 * POST pec/addMembers and PUT pec/modifyMembers (query caseId; a list of MemberAddModify): each member
 * joins the case's team, or replaces the one of the same national id, as an IntervenantsProxy whose roles are named from
 * pec/roles; answers each member's success. DELETE pec/deleteMember (proId, caseId) removes it. POST pec/searchMembers (a
 * SearchIntervenantRequestProxy): the members of the perimeter's cases (parcoursIdList) or of its ids (intervenantId).
 * A local group (type LOCAL_GROUP) joins with the label and members (elements) of seed.json's pec/searchGroupes group of
 * its id; GET pec/searchGroupes (groupKey) answers the groups whose label holds the key (ignoring case). GET parcours/pecTeam
 * (fedDomain, fedIdp, idParcours) answers the professionals of the teams of the patient's cases (of that case alone when
 * it is given), as members: each member, and each professional of a group member, once.
 */
final class CareTeams {

    static final String KEY = "+careTeam";

    private CareTeams() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, Map<String, String> query, String body) throws IOException {
        boolean write = method.equals("POST") && path.equals("pec/addMembers") || method.equals("PUT") && path.equals("pec/modifyMembers");
        if (method.equals("GET") && path.equals("pec/searchGroupes")) {
            JsonArray found = new JsonArray();
            for (JsonElement group : groups()) {
                if (text(group.getAsJsonObject(), "libelle").toLowerCase(Locale.ROOT).contains(query.getOrDefault("groupKey", "").toLowerCase(Locale.ROOT))) {
                    found.add(group);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("groupes", found);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (method.equals("GET") && path.equals("parcours/pecTeam")) {
            JsonObject patient = Worklist.patient(query.getOrDefault("fedDomain", "") + ";" + query.getOrDefault("fedIdp", ""));
            JsonArray members = new JsonArray();
            for (JsonElement member : JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray()) {
                JsonObject m = member.getAsJsonObject();
                if (patient == null || !ofCase(patient, text(m, "parcoursId"), query.get("idParcours"))) {
                    continue;
                }
                JsonArray pros = new JsonArray();
                pros.add(m);
                for (JsonElement pro : m.has("elements") ? m.getAsJsonArray("elements") : pros) {
                    JsonObject found = new JsonObject();
                    found.add("id", pro.getAsJsonObject().get("identifiantPS"));
                    found.add("parcoursId", m.get("parcoursId"));
                    if (!members.contains(found)) {
                        members.add(found);
                    }
                }
            }
            BackendServer.send(exchange, 200, members.toString());
            return true;
        }
        if (!write && !(method.equals("DELETE") && path.equals("pec/deleteMember")) && !(method.equals("POST") && path.equals("pec/searchMembers"))) {
            return false;
        }
        JsonArray team = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
        String caseId = query.getOrDefault("caseId", "");
        if (path.equals("pec/searchMembers")) {
            JsonObject perimeter = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("perimeter");
            JsonArray found = new JsonArray();
            for (JsonElement member : team) {
                JsonObject m = member.getAsJsonObject();
                if (in(perimeter, "parcoursIdList", m.get("parcoursId")) || in(perimeter, "ids", m.get("intervenantId"))) {
                    found.add(m);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("intervenants", found);
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        JsonArray responses = new JsonArray();
        if (write) {
            JsonArray roles = JsonParser.parseString(BackendServer.STORE.getOrDefault("pec/roles", "{\"roles\": []}")).getAsJsonObject().getAsJsonArray("roles");
            for (JsonElement sent : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject s = sent.getAsJsonObject();
                String idNat = s.get("idNat").getAsString();
                remove(team, idNat, caseId);
                JsonObject member = new JsonObject();
                member.addProperty("intervenantId", Answers.newId());
                if (!caseId.isEmpty()) {
                    member.addProperty("parcoursId", Long.parseLong(caseId));
                }
                member.addProperty("identifiantPS", idNat);
                member.addProperty("type", "LOCAL_GROUP".equals(text(s, "type")) ? "GROUPE_LOCAL" : "PRO_ANNUAIRE");
                for (JsonElement group : "LOCAL_GROUP".equals(text(s, "type")) ? groups() : new JsonArray()) {
                    if (text(group.getAsJsonObject(), "id").equals(idNat)) {
                        member.add("groupLabel", group.getAsJsonObject().get("libelle"));
                        JsonArray elements = new JsonArray();
                        for (JsonElement pro : group.getAsJsonObject().getAsJsonArray("members")) {
                            JsonObject element = new JsonObject();
                            element.add("identifiantPS", pro.getAsJsonObject().get("id"));
                            elements.add(element);
                        }
                        member.add("elements", elements);
                    }
                }
                member.add("preferenceContact", s.get("prefContact"));
                member.add("preferenceNotification", s.get("prefNotif"));
                member.add("elaborationPPS", s.get("isPPSMember"));
                member.add("commentaire", s.get("comment"));
                member.add("structure", s.get("establishmentId"));
                JsonArray memberRoles = new JsonArray();
                if (s.has("roleIds") && s.get("roleIds").isJsonArray()) {
                    for (JsonElement roleId : s.getAsJsonArray("roleIds")) {
                        for (JsonElement role : roles) {
                            if (role.getAsJsonObject().get("id").getAsString().equals(roleId.getAsString())) {
                                JsonObject r = new JsonObject();
                                r.add("roleId", roleId);
                                r.add("libelle", role.getAsJsonObject().get("libelle"));
                                memberRoles.add(r);
                            }
                        }
                    }
                }
                member.add("roles", memberRoles);
                team.add(member);
                responses.add(response(idNat));
            }
        } else {
            remove(team, query.get("proId"), caseId);
            responses.add(response(query.get("proId")));
        }
        BackendServer.STORE.put(KEY, team.toString());
        JsonObject answer = new JsonObject();
        answer.add("responses", responses);
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    private static JsonArray groups() {
        return JsonParser.parseString(BackendServer.STORE.getOrDefault("pec/searchGroupes", "{\"groupes\": []}")).getAsJsonObject().getAsJsonArray("groupes");
    }

    /** Whether the case is one of the patient's worklist cases, and the one asked when one is. */
    private static boolean ofCase(JsonObject patient, String caseId, String asked) {
        for (JsonElement c : patient.has("cases") ? patient.getAsJsonArray("cases") : new JsonArray()) {
            if (text(c.getAsJsonObject(), "id").equals(caseId) && (asked == null || asked.equals(caseId))) {
                return true;
            }
        }
        return false;
    }

    private static boolean in(JsonObject perimeter, String list, JsonElement value) {
        if (perimeter != null && perimeter.has(list) && value != null && !value.isJsonNull()) {
            for (JsonElement id : perimeter.getAsJsonArray(list)) {
                if (id.getAsString().equals(value.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void remove(JsonArray team, String idNat, String caseId) {
        for (int i = team.size() - 1; i >= 0; i--) {
            JsonObject m = team.get(i).getAsJsonObject();
            if (text(m, "identifiantPS").equals(idNat) && text(m, "parcoursId").equals(caseId)) {
                team.remove(i);
            }
        }
    }

    private static JsonObject response(String idNat) {
        JsonObject response = new JsonObject();
        response.addProperty("idnat", idNat);
        response.addProperty("isSucces", true);
        return response;
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
