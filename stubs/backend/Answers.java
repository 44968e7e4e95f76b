// Stand-in for the app's backend: the kind of answer each call of the app's API interfaces expects (answers.tsv),
// so that the generic store answers in a shape the app's models parse.
package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

final class Answers {

    private static final List<String[]> ROWS = new ArrayList<>();
    private static final List<Pattern> PATTERNS = new ArrayList<>();
    /** Ids of created items, for calls that answer a number. */
    private static final AtomicLong NEXT_ID = new AtomicLong(1000);

    private Answers() {
    }

    static void load(Path file) throws IOException {
        ROWS.clear();
        PATTERNS.clear();
        if (!Files.exists(file)) {
            return;
        }
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (line.startsWith("#") || row.length < 3) {
                continue;
            }
            ROWS.add(row);
            PATTERNS.add(Pattern.compile(Pattern.quote(row[1]).replaceAll("\\{[^}/]*\\}", "\\\\E[^/]+\\\\Q")));
        }
    }

    /** The declared kind of answer, or "" for a call that no interface declares. */
    static String kind(String method, String path) {
        for (int i = 0; i < ROWS.size(); i++) {
            if (ROWS.get(i)[0].equals(method) && PATTERNS.get(i).matcher(path).matches()) {
                return ROWS.get(i)[2];
            }
        }
        return "";
    }

    /** Nothing kept yet. An undeclared call gets an empty list where the resource's name is a plural, else an empty object. */
    static String empty(String kind, String path) {
        switch (kind) {
            case "list":
                return "[]";
            case "text":
            case "none":
                return "";
            case "bool":
                return "false";
            case "number":
                return "0";
            case "object":
                return "{}";
            default:
                return path.substring(path.lastIndexOf('/') + 1).endsWith("s") ? "[]" : "{}";
        }
    }

    /**
     * The answer to a POST, PUT or DELETE: the body sent back where it has the declared shape (the item as kept), what
     * the path held before for a list, true for an acknowledgement, a new id for a number.
     */
    static String afterWrite(String kind, String sent, String before) {
        boolean object = sent.startsWith("{");
        boolean list = sent.startsWith("[");
        switch (kind) {
            case "list":
                return list ? sent : before != null && before.startsWith("[") ? before : "[]";
            case "bool":
                return "true";
            case "number":
                return String.valueOf(NEXT_ID.incrementAndGet());
            case "text":
            case "none":
                return object || list ? "" : sent;
            case "object":
                return object ? sent : new JsonObject().toString();
            default:
                return sent.isEmpty() ? "true" : sent;
        }
    }
}
