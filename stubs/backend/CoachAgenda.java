// Stand-in for the app's backend: the coaches' agenda. Free slots are computed from the coaches' weekly hours
// (seed.json "+coachAvailabilities") less the appointments already taken, and the appointments that the app books,
// moves or cancels join the patient's appointments (ideoPlan/getDates, kept at start from seed.json), which are answered
// by the window that each request asks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * POST ideoPlan/getAvailabilities (rdvTypeUID, startDate, dispoDayCountLimit, ressources) answers a DispoProxy for each
 * hour of each coach of that appointment type (the coach of the request's PRO ressource, if it names one) on the days
 * of its week from startDate on, later than now and not taken by an appointment; POST ideoPlan/addDate keeps the
 * request's rdv as a new appointment of the patient (the coach's label and type, a new id) and answers its ids with a
 * new protocol instance id; POST ideoPlan/moveDate gives the kept appointment of the rdv's id the rdv's new start;
 * POST ideoPlan/cancelDates gives the kept appointments of the idDates the cancelled state (ANN); POST ideoPlan/getDates
 * answers the past appointments, newest first (oldExtraction), else the upcoming ones, soonest first, from the request's
 * offsetPagination, limitPagination at most.
 */
final class CoachAgenda {

    private static final String DATES = "ideoPlan/getDates";

    private CoachAgenda() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        JsonArray coaches = BackendServer.STORE.containsKey("+coachAvailabilities")
                ? JsonParser.parseString(BackendServer.STORE.get("+coachAvailabilities")).getAsJsonArray() : null;
        if (!method.equals("POST") || coaches == null || !path.startsWith("ideoPlan/")) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject dates = JsonParser.parseString(BackendServer.STORE.getOrDefault(DATES, "{\"rdvList\":[]}")).getAsJsonObject();
        JsonArray taken = dates.getAsJsonArray("rdvList");
        JsonObject answer = new JsonObject();
        switch (path) {
            case "ideoPlan/getAvailabilities":
                JsonArray availabilities = new JsonArray();
                OffsetDateTime from = OffsetDateTime.parse(request.get("startDate").getAsString());
                int days = request.has("dispoDayCountLimit") ? request.get("dispoDayCountLimit").getAsInt() : 31;
                for (JsonElement element : coaches) {
                    JsonObject coach = element.getAsJsonObject();
                    if (!wanted(coach, request)) {
                        continue;
                    }
                    ZoneId zone = ZoneId.of(coach.get("timezone").getAsString());
                    LocalDate first = from.atZoneSameInstant(zone).toLocalDate();
                    for (LocalDate day = first; day.isBefore(first.plusDays(days)); day = day.plusDays(1)) {
                        if (!coach.get("days").toString().contains("\"" + day.getDayOfWeek() + "\"")) {
                            continue;
                        }
                        for (JsonElement hour : coach.getAsJsonArray("hours")) {
                            OffsetDateTime start = day.atTime(LocalTime.parse(hour.getAsString())).atZone(zone).toOffsetDateTime();
                            if (start.isAfter(OffsetDateTime.now()) && !isTaken(taken, start)) {
                                availabilities.add(slot(coach, start));
                            }
                        }
                    }
                }
                answer.add("availabilities", availabilities);
                break;
            case "ideoPlan/addDate":
                JsonObject rdv = request.getAsJsonObject("rdv");
                for (JsonElement element : coaches) {
                    if (element.getAsJsonObject().get("rdvTypeUid").equals(rdv.get("rdvTypeUid"))) {
                        rdv.add("libelle", element.getAsJsonObject().get("label"));
                        rdv.add("libelleType", element.getAsJsonObject().get("type"));
                    }
                }
                long id = Answers.newId();
                rdv.addProperty("id", id);
                rdv.addProperty("uid", "RDV-" + id);
                taken.add(rdv);
                answer.addProperty("rdvId", id);
                answer.addProperty("rdvUid", "RDV-" + id);
                answer.addProperty("protocoleId", Answers.newId());
                break;
            case "ideoPlan/moveDate":
                JsonObject moved = request.getAsJsonObject("rdv");
                for (JsonElement kept : taken) {
                    if (kept.getAsJsonObject().get("id").equals(moved.get("id"))) {
                        kept.getAsJsonObject().add("dateDebut", moved.get("dateDebut"));
                    }
                }
                answer.add("rdvId", moved.get("id"));
                break;
            case DATES:
                boolean past = request.has("oldExtraction") && request.get("oldExtraction").getAsBoolean();
                List<JsonElement> window = new ArrayList<>();
                for (JsonElement appointment : taken) {
                    if (start(appointment).isBefore(OffsetDateTime.now()) == past) {
                        window.add(appointment);
                    }
                }
                window.sort(Comparator.comparing(CoachAgenda::start));
                if (past) {
                    Collections.reverse(window);
                }
                int offset = request.has("offsetPagination") ? Math.min(request.get("offsetPagination").getAsInt(), window.size()) : 0;
                int end = request.has("limitPagination") ? Math.min(offset + request.get("limitPagination").getAsInt(), window.size()) : window.size();
                JsonArray page = new JsonArray();
                window.subList(offset, end).forEach(page::add);
                answer.add("rdvList", page);
                break;
            case "ideoPlan/cancelDates":
                for (JsonElement kept : taken) {
                    if (request.getAsJsonArray("idDates").contains(new JsonPrimitive(kept.getAsJsonObject().get("id").getAsString()))) {
                        kept.getAsJsonObject().addProperty("etat", "ANN");
                    }
                }
                answer.add("rdvErrorDroitList", new JsonArray());
                break;
            default:
                return false;
        }
        BackendServer.STORE.put(DATES, dates.toString());
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** A coach of the request's appointment type, and the one of its PRO ressource where it names one. */
    private static boolean wanted(JsonObject coach, JsonObject request) {
        if (request.has("rdvTypeUID") && !request.get("rdvTypeUID").equals(coach.get("rdvTypeUid"))) {
            return false;
        }
        for (JsonElement ressource : request.has("ressources") ? request.getAsJsonArray("ressources") : new JsonArray()) {
            JsonObject identifier = ressource.getAsJsonObject();
            if ("PRO".equals(identifier.get("type").getAsString()) && !identifier.get("id").equals(coach.getAsJsonObject("ressource").get("id"))) {
                return false;
            }
        }
        return true;
    }

    /** The appointment's start; one without a date comes after all others. */
    private static OffsetDateTime start(JsonElement rdv) {
        JsonElement begin = rdv.getAsJsonObject().get("dateDebut");
        return begin == null || begin.isJsonNull() ? OffsetDateTime.MAX : OffsetDateTime.parse(begin.getAsString());
    }

    private static boolean isTaken(JsonArray taken, OffsetDateTime start) {
        for (JsonElement rdv : taken) {
            if (start(rdv).isEqual(start)) {
                return true;
            }
        }
        return false;
    }

    /** A DispoProxy: the start and one solution, the coach's ressource. */
    private static JsonObject slot(JsonObject coach, OffsetDateTime start) {
        JsonObject resource = new JsonObject();
        for (String field : new String[] {"ressource", "roleUid", "duration", "timezone", "rdvTypeUid", "modeleRdvUid"}) {
            resource.add(field, coach.get(field));
        }
        JsonArray resources = new JsonArray();
        resources.add(resource);
        JsonObject solution = new JsonObject();
        solution.add("resources", resources);
        JsonArray solutions = new JsonArray();
        solutions.add(solution);
        JsonObject dispo = new JsonObject();
        dispo.addProperty("start", start.withOffsetSameInstant(ZoneOffset.UTC).toString());
        dispo.add("solutions", solutions);
        return dispo;
    }
}
