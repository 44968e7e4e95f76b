// Stand-in for the app's backend: the large-file transfer of telemedicine records (the tokens of the data area, then a
// multipart upload and a download on the URL they give), keeping each uploaded file's bytes under its record and name.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * data/getUploadToken and data/getDownloadToken answer a TokenCovOutput whose url is files/upload or files/download of
 * this server; files/upload keeps the multipart's file part under "idDossier/name" and answers MultiPartFilesApi's
 * UploadResponse; files/download answers the bytes kept under idDossier and idFichier (the file's name, URL-encoded).
 */
final class RecordFiles {

    private static final Map<String, byte[]> KEPT = new ConcurrentHashMap<>();
    private static final Pattern FIELD = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private RecordFiles() {
    }

    static void clear() {
        KEPT.clear();
    }

    /** The names of the files kept for a record, in no order. */
    static java.util.List<String> names(String idDossier) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (String key : KEPT.keySet()) {
            if (key.startsWith(idDossier + "/")) {
                names.add(key.substring(idDossier.length() + 1));
            }
        }
        return names;
    }

    /** Forgets a record's file. */
    static void remove(String idDossier, String name) {
        KEPT.remove(idDossier + "/" + name);
    }

    /** Answers the file calls; returns false for the others. */
    static boolean handle(HttpExchange exchange, String path, Map<String, String> query, byte[] body) throws IOException {
        switch (path) {
            case "data/getUploadToken":
            case "data/getDownloadToken": {
                boolean upload = path.endsWith("UploadToken");
                JsonArray infos = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement info : infos) {
                    JsonElement id = info.getAsJsonObject().get("idFichier");
                    byte[] kept = id == null ? null : KEPT.get(query.get("idDossier") + "/" + URLDecoder.decode(id.getAsString(), StandardCharsets.UTF_8));
                    if (!upload && kept != null) {
                        info.getAsJsonObject().addProperty("size", kept.length);
                    }
                }
                JsonObject status = new JsonObject();
                status.addProperty("code", "OK");
                JsonObject token = new JsonObject();
                token.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + (upload ? "upload" : "download"));
                token.addProperty("uuid", UUID.randomUUID().toString());
                token.add("listeLargeFileInfos", infos);
                token.add("status", status);
                BackendServer.send(exchange, 200, token.toString());
                return true;
            }
            case "files/upload": {
                // The parts, read byte for byte as ISO-8859-1 text: the form fields and the file.
                String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=", "");
                Map<String, String> fields = new ConcurrentHashMap<>();
                String fileName = null;
                byte[] content = null;
                for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
                    int start = part.indexOf("\r\n\r\n");
                    Matcher field = FIELD.matcher(part);
                    if (start < 0 || !field.find() || field.start() > start) {
                        continue;
                    }
                    String value = part.substring(start + 4, part.length() - 2);
                    if (field.group(2) != null) {
                        fileName = new String(field.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        content = value.getBytes(StandardCharsets.ISO_8859_1);
                    } else {
                        fields.put(field.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
                JsonObject ok = new JsonObject();
                ok.addProperty("code", content == null ? "NOK" : "OK");
                ok.addProperty("message", fileName == null ? "" : fileName);
                JsonArray files = new JsonArray();
                if (content != null) {
                    KEPT.put(fields.get("idDossier") + "/" + fileName, content);
                    JsonObject file = new JsonObject();
                    file.addProperty("name", fileName);
                    file.addProperty("newFileName", fileName);
                    file.add("status", ok);
                    files.add(file);
                }
                JsonObject answer = new JsonObject();
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    answer.addProperty(field.getKey(), field.getValue());
                }
                answer.add("status", ok);
                answer.add("fichiers", files);
                BackendServer.send(exchange, 200, answer.toString());
                return true;
            }
            case "files/download": {
                byte[] kept = KEPT.get(query.get("idDossier") + "/" + URLDecoder.decode(query.get("idFichier"), StandardCharsets.UTF_8));
                if (kept == null) {
                    BackendServer.send(exchange, 404, new JsonObject().toString());
                    return true;
                }
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, kept.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(kept);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
