// Stand-in for the app's backend: the bills of telemedicine acts, one an act of a record; the billing details of
// seed.json with the acts already billed for the record.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * POST billing/sendSephiraBilling and billing/sendHospitalBilling: the act (recordId, actCode) is billed and kept in
 * "+bills" with the name of the user who sent it, answered {"responseCode": "OK"}; an act already billed for the record is refused ("NOK" and the error).
 * POST billing/details: what seed.json's billing/details holds, with billingActList the record's billed acts.
 */
final class Billing {

    static final String BILLS = "+bills";

    private Billing() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (!method.equals("POST") || !path.startsWith("billing/")) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray bills = JsonParser.parseString(BackendServer.STORE.getOrDefault(BILLS, "[]")).getAsJsonArray();
        String record = Records.text(request, "recordId");
        if (path.equals("billing/details") && BackendServer.STORE.containsKey(path)) {
            JsonObject details = JsonParser.parseString(BackendServer.STORE.get(path)).getAsJsonObject();
            JsonArray billed = new JsonArray();
            for (JsonElement bill : bills) {
                if (record.equals(Records.text(bill.getAsJsonObject(), "recordId"))) {
                    billed.add(bill);
                }
            }
            details.add("billingActList", billed);
            BackendServer.send(exchange, 200, details.toString());
            return true;
        }
        if (!path.equals("billing/sendSephiraBilling") && !path.equals("billing/sendHospitalBilling")) {
            return false;
        }
        JsonObject answer = new JsonObject();
        for (JsonElement bill : bills) {
            if (record.equals(Records.text(bill.getAsJsonObject(), "recordId"))
                    && Records.text(request, "actCode").equals(Records.text(bill.getAsJsonObject(), "actCode"))) {
                answer.addProperty("responseCode", "NOK");
                answer.addProperty("error", "Acte déjà facturé pour ce dossier");
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            }
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("recordId", record);
        bill.add("actCode", request.get("actCode"));
        bill.addProperty("date", System.currentTimeMillis());
        bill.addProperty("userNameFirstname", Records.text(SignIn.ticketUser(exchange), "familyName") + " " + Records.text(SignIn.ticketUser(exchange), "givenName"));
        bills.add(bill);
        BackendServer.STORE.put(BILLS, bills.toString());
        answer.addProperty("responseCode", "OK");
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }
}
