// Stand-in for the app's backend: the identity server's patients (seed.json's collection "+identities"), searched by the
// criteria the app sends and joined by the identities it creates.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

/**
 * POST identity/searchPatient (a SearchIdentityRequest): the patients of "+identities" whose names start with the
 * searchCriteria's nom and prenom (any case, either left out), born on its jourNaissance, moisNaissance (from 0, as the
 * app sends it) and anneeNaissance and of its sexe where given, as a ResultatRechercheProxy ({"patients": [{"patient",
 * "tauxCorrespondance"}]}). POST identity/create (a CreateRequest): a new PatientProxy from the listFields' nom (its
 * birth and principal names nom1, nomPrincipal), prenom, sexe, dateNaissance (epoch milliseconds, a UTC day), and the
 * INS numeroNir, cleNir, oidOrganismeAffectation (identifiantsAlternatifs.ins), with new patient, federating and DCR
 * keys, kept in "+identities" and answered. POST identity/INS/verify (a VerificationINSRequestProxy): insVerify is true
 * when the matriculeIns (NIR and key) has a right key (97 less the NIR modulo 97) and is a kept identity's INS of that
 * OID whose birth name, a first name, sex and birth day are the request's.
 */
final class Identities {

    static final String KEY = "+identities";

    private Identities() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !(path.equals("identity/searchPatient") || path.equals("identity/create")
                || path.equals("identity/INS/verify"))) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray patients = JsonParser.parseString(BackendServer.STORE.getOrDefault(KEY, "[]")).getAsJsonArray();
        if (path.equals("identity/INS/verify")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("insVerify", insVerified(request, patients));
            BackendServer.send(exchange, 200, answer.toString());
            return true;
        }
        if (path.equals("identity/create")) {
            JsonObject traits = new JsonObject();
            JsonObject ins = new JsonObject();
            for (JsonElement field : request.getAsJsonArray("listFields")) {
                JsonObject f = field.getAsJsonObject();
                String value = f.has("value") && !f.get("value").isJsonNull() ? f.get("value").getAsString() : "";
                switch (f.get("id").getAsString()) {
                    case "nom":
                        traits.addProperty("nom1", value.toUpperCase(Locale.ROOT));
                        traits.addProperty("nomPrincipal", value.toUpperCase(Locale.ROOT));
                        break;
                    case "prenom":
                        traits.addProperty("prenomPrincipal", value);
                        traits.addProperty("prenomUsage", value);
                        break;
                    case "sexe":
                        traits.addProperty("sexe", value);
                        break;
                    case "dateNaissance":
                        LocalDate birth = Instant.ofEpochMilli(Long.parseLong(value)).atOffset(ZoneOffset.UTC).toLocalDate();
                        traits.addProperty("dateNaissance", birth + "T00:00:00Z");
                        JsonObject fixed = new JsonObject();
                        fixed.addProperty("year", birth.getYear());
                        fixed.addProperty("month", birth.getMonthValue());
                        fixed.addProperty("day", birth.getDayOfMonth());
                        traits.add("fixedDateNaissance", fixed);
                        break;
                    case "numeroNir":
                    case "cleNir":
                    case "oidOrganismeAffectation":
                        ins.addProperty(f.get("id").getAsString(), value);
                        break;
                    default:
                }
            }
            String id = "PAT" + Answers.newId();
            JsonObject patient = new JsonObject();
            patient.add("traitsStrict", traits);
            if (ins.size() > 0) {
                JsonObject alternatives = new JsonObject();
                alternatives.add("ins", ins);
                patient.add("identifiantsAlternatifs", alternatives);
            }
            patient.add("cleDomainePatient", key("local.domain", id, "PATIENT"));
            patient.add("cleFederatrice", key("local.domain", id, "FEDERATEUR"));
            patient.add("cleDomaineDCR", key("IDEODCR", id, "IDEODCR"));
            patients.add(patient);
            BackendServer.STORE.put(KEY, patients.toString());
            BackendServer.send(exchange, 200, patient.toString());
            return true;
        }
        JsonObject criteria = request.has("searchCriteria") ? request.getAsJsonObject("searchCriteria") : new JsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement element : patients) {
            JsonObject traits = element.getAsJsonObject().getAsJsonObject("traitsStrict");
            if (starts(traits, "nomPrincipal", criteria, "nom") && starts(traits, "prenomPrincipal", criteria, "prenom")
                    && bornOn(traits, criteria) && (text(criteria, "sexe").isEmpty() || text(criteria, "sexe").equals(text(traits, "sexe")))) {
                JsonObject result = new JsonObject();
                result.add("patient", element);
                result.addProperty("tauxCorrespondance", 100.0);
                found.add(result);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("patients", found);
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    private static boolean starts(JsonObject traits, String field, JsonObject criteria, String criterion) {
        if (!criteria.has(criterion) || criteria.get(criterion).isJsonNull()) {
            return true;
        }
        String value = traits.has(field) ? traits.get(field).getAsString().toLowerCase(Locale.ROOT) : "";
        return value.startsWith(criteria.get(criterion).getAsString().toLowerCase(Locale.ROOT));
    }

    /** Whether the traits' birth day is the criteria's day, month (from 0) and year, each where given. */
    private static boolean bornOn(JsonObject traits, JsonObject criteria) {
        LocalDate birth = day(traits).isEmpty() ? LocalDate.MIN : LocalDate.parse(day(traits));
        return given(criteria, "jourNaissance", birth.getDayOfMonth()) && given(criteria, "moisNaissance", birth.getMonthValue() - 1)
                && given(criteria, "anneeNaissance", birth.getYear());
    }

    /** Whether the criterion is left out or is that value. */
    private static boolean given(JsonObject criteria, String criterion, int value) {
        return text(criteria, criterion).isEmpty() || criteria.get(criterion).getAsInt() == value;
    }

    private static boolean insVerified(JsonObject request, JsonArray patients) {
        JsonObject given = request.has("insFourni") ? request.getAsJsonObject("insFourni") : new JsonObject();
        String matricule = text(given, "matriculeIns");
        if (!matricule.matches("[0-9]{15}")
                || 97 - Long.parseLong(matricule.substring(0, 13)) % 97 != Long.parseLong(matricule.substring(13))) {
            return false;
        }
        for (JsonElement element : patients) {
            JsonObject patient = element.getAsJsonObject();
            JsonObject ins = patient.has("identifiantsAlternatifs")
                    ? patient.getAsJsonObject("identifiantsAlternatifs").getAsJsonObject("ins") : null;
            JsonObject traits = patient.getAsJsonObject("traitsStrict");
            if (ins != null && matricule.equals(text(ins, "numeroNir") + text(ins, "cleNir"))
                    && text(ins, "oidOrganismeAffectation").equals(text(given, "oid"))
                    && text(traits, "nomPrincipal").equalsIgnoreCase(text(request, "nomNaissance"))
                    && request.has("listePrenoms") && request.getAsJsonArray("listePrenoms").contains(traits.get("prenomPrincipal"))
                    && text(traits, "sexe").equals(text(request, "sexe"))
                    && !day(traits).isEmpty() && day(traits).equals(day(request))) {
                return true;
            }
        }
        return false;
    }

    /** The yyyy-mm-dd of the object's dateNaissance, or "". */
    private static String day(JsonObject object) {
        String date = text(object, "dateNaissance");
        return date.length() < 10 ? "" : date.substring(0, 10);
    }

    private static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static JsonObject key(String domain, String idp, String type) {
        JsonObject key = new JsonObject();
        key.addProperty("cleDomaine", domain);
        key.addProperty("idp", idp);
        key.addProperty("typeProxy", type);
        return key;
    }
}
