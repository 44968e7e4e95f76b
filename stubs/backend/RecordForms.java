// Stand-in for the app's backend: the forms of telemedicine records, locked by the user who opens them (the user of the
// request's proxy ticket).
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * record/consultLockFile, record/takeLockFile, record/releaseLockFile (recordId, fileId): a ResponseLockFile whose
 * loginLock is the login of the user holding the form's lock; taking a lock held by another user answers LOCK_TAKEN.
 */
final class RecordForms {

    private static final Map<String, String> LOCKS = new ConcurrentHashMap<>();

    private RecordForms() {
    }

    static void clear() {
        LOCKS.clear();
    }

    static boolean handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String file = query.get("recordId") + "/" + query.get("fileId");
        JsonObject answer = new JsonObject();
        switch (path) {
            case "record/consultLockFile":
                answer.addProperty("returnCode", LOCKS.containsKey(file) ? "LOCK_TAKEN" : "FREE_LOCK");
                answer.addProperty("loginLock", LOCKS.get(file));
                break;
            case "record/takeLockFile": {
                String user = login(exchange);
                String holder = LOCKS.putIfAbsent(file, user);
                answer.addProperty("returnCode", holder == null || holder.equals(user) ? "OK" : "LOCK_TAKEN");
                answer.addProperty("loginLock", holder == null ? user : holder);
                break;
            }
            case "record/releaseLockFile":
                LOCKS.remove(file, login(exchange));
                answer.addProperty("returnCode", "OK");
                break;
            default:
                return false;
        }
        BackendServer.send(exchange, 200, answer.toString());
        return true;
    }

    /** The login (users.json) of the user that the request's proxy ticket names. */
    static String login(HttpExchange exchange) {
        return Records.text(SignIn.ticketUser(exchange), "login");
    }
}
