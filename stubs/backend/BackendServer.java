// Stand-in for the app's backend (the proxy API behind ServerParameters.urlProxyMobileApp): a small HTTP
// server on loopback that keeps what the app sends and answers the few calls that need a computed answer.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.jaltetra.product.mrd.admin.model.config.imf.Language;
import com.jaltetra.product.mrd.admin.model.config.imf.templates.Template;
import com.jaltetra.product.mrd.admin.model.config.imf.templates.TemplateDeserializer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Generic resource store: POST and PUT keep the JSON body under the request path and answer it back, a later
 * GET of that path returns what was kept (an empty list or object at first), DELETE removes it; a path that seed.json
 * gives answers what it holds to every verb (a search sent by POST included). The app config
 * ({@code parameters/parameterFile}, kept from app-config.json at start) and sign-in and the user's identity
 * ({@code connexion/...}, {@code userinfo/...}, {@code socle/rights}, see {@link SignIn}) and the files of records ({@link RecordFiles}) are computed from
 * the data files of this folder: app-config.json, users.json and seed.json (path -> JSON kept at start); answers.tsv
 * gives the kind of answer of each declared call and the collections of items that calls create and list (see {@link Answers}).
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 18080;

    private static HttpServer server;
    private static ExecutorService executor;

    /** Where the data files are: the system property backend.dir, else stubs/backend under the working directory. */
    static final Path DATA_DIR = Paths.get(System.getProperty("backend.dir", "stubs/backend"));

    static final String APP_CONFIG = "parameters/parameterFile";

    static final Map<String, String> STORE = new ConcurrentHashMap<>();
    /** The paths that seed.json gives: what they hold answers every verb, searches included. */
    static final Set<String> SEEDED = ConcurrentHashMap.newKeySet();

    private BackendServer() {
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        STORE.clear();
        SEEDED.clear();
        Path seed = DATA_DIR.resolve("seed.json");
        if (Files.exists(seed)) {
            for (Map.Entry<String, JsonElement> e : readJson(seed).getAsJsonObject().entrySet()) {
                if (e.getKey().equals("comment")) {
                    continue;
                }
                STORE.put(normalise(e.getKey()), e.getValue().toString());
                SEEDED.add(normalise(e.getKey()));
            }
        }
        // The app config is kept like any resource, so that a test may PUT another one.
        // The system property backend.config names a file of this folder whose keys go over app-config.json's (e.g. app-config-pro.json).
        JsonObject config = readJson(DATA_DIR.resolve("app-config.json")).getAsJsonObject();
        String over = System.getProperty("backend.config");
        if (over != null) {
            merge(config, readJson(DATA_DIR.resolve(over)).getAsJsonObject());
        }
        STORE.put(APP_CONFIG, served(config.toString()));
        Answers.load(DATA_DIR.resolve("answers.tsv"));
        SignIn.load(DATA_DIR.resolve("users.json"));
        Enrollment.load(DATA_DIR.resolve("users.json"));
        RecordFiles.clear();
        RecordForms.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdown();
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * The config as the configuration model writes it: the file read into the model's Config (its defaults fill what the
     * file leaves out), each language's dictionary completed with the model's texts, written back to JSON; the list
     * templates, which the app parses itself, stay as the file gives them.
     */
    static String served(String json) {
        JsonObject given = JsonParser.parseString(json).getAsJsonObject();
        Config config = new com.google.gson.GsonBuilder().registerTypeAdapter(Template.class, new TemplateDeserializer()).create().fromJson(given, Config.class);
        initialise(config, java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
        for (Language language : config.getLocalesDictionary()) {
            language.completeTranslations();
        }
        JsonObject written = new Gson().toJsonTree(config).getAsJsonObject();
        if (given.has("listTemplates")) {
            written.add("listTemplates", given.get("listTemplates"));
        }
        return written.toString();
    }

    /**
     * Runs the model's {@code @PostConstruct} initialisers, as the configuration backend does on a loaded config: each
     * object of the model first, then what its fields hold (lists and maps included), the ones an initialiser added too.
     */
    static void initialise(Object node, Set<Object> seen) {
        if (node instanceof Iterable) {
            for (Object item : (Iterable<?>) node) initialise(item, seen);
        } else if (node instanceof Map) {
            for (Object item : ((Map<?, ?>) node).values()) initialise(item, seen);
        } else if (node != null && node.getClass().getName().startsWith("com.jaltetra.product.mrd.admin.") && seen.add(node)) {
            try {
                for (java.lang.reflect.Method method : node.getClass().getMethods()) {
                    if (method.isAnnotationPresent(com.jaltetra.product.mrd.admin.model.annotation.PostConstruct.class)) method.invoke(node);
                }
                for (Class<?> type = node.getClass(); type != Object.class; type = type.getSuperclass()) {
                    for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                        if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) continue;
                        field.setAccessible(true);
                        initialise(field.get(node), seen);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(node.getClass().getName(), e);
            }
        }
    }

    /** Puts the keys of over into base: objects merged key by key, lists of items with an id merged by id, other values replaced. */
    static void merge(JsonObject base, JsonObject over) {
        for (Map.Entry<String, JsonElement> e : over.entrySet()) {
            JsonElement old = base.get(e.getKey());
            if (e.getValue().isJsonObject() && old != null && old.isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else if (e.getValue().isJsonArray() && old != null && old.isJsonArray()
                    && byId(old.getAsJsonArray()) != null && byId(e.getValue().getAsJsonArray()) != null) {
                Map<String, JsonElement> items = byId(old.getAsJsonArray());
                items.putAll(byId(e.getValue().getAsJsonArray()));
                JsonArray merged = new JsonArray();
                items.values().forEach(merged::add);
                base.add(e.getKey(), merged);
            } else {
                base.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The items of a list by their id, in order; null when an item has none. */
    private static Map<String, JsonElement> byId(JsonArray list) {
        Map<String, JsonElement> items = new LinkedHashMap<>();
        for (JsonElement item : list) {
            if (!item.isJsonObject() || !item.getAsJsonObject().has("id")) {
                return null;
            }
            items.put(item.getAsJsonObject().get("id").getAsString(), item);
        }
        return items;
    }

    static JsonElement readJson(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** The resource key: the path without leading or trailing slashes. */
    static String normalise(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalise(exchange.getRequestURI().getPath());
            String method = exchange.getRequestMethod();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            if (UserAnswers.handle(exchange, path)) {
                return;
            }
            if (path.startsWith("connexion/") && SignIn.handle(exchange, path.substring("connexion/".length()), body)) {
                return;
            }
            if (path.startsWith("connexion/") && EidDelegate.handle(exchange, path.substring("connexion/".length()), body)) {
                return;
            }
            if (path.startsWith("userinfo/") && SignIn.handleUser(exchange, path.substring("userinfo/".length()), body)) {
                return;
            }
            if (path.startsWith("enrollment/") && Enrollment.handle(exchange, path.substring("enrollment/".length()), body)) {
                return;
            }
            if (path.equals("socle/rights")) {
                send(exchange, 200, SignIn.rights(exchange));
                return;
            }
            if (path.equals(Discussions.PATH) && method.equals("POST")) {
                send(exchange, 200, Discussions.create(body));
                return;
            }
            if (path.equals("correspondanceCore/discussions") && method.equals("POST")) {
                send(exchange, 200, Discussions.search(body));
                return;
            }
            if (Discussions.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            if (Discussions.message(exchange, method, path, body)) {
                return;
            }
            if (HealthEvents.handle(exchange, method, path, body)) {
                return;
            }
            if (path.equals(Photos.PATH) && method.equals("POST") && Photos.refused(exchange, body)) {
                return;
            }
            if ((path.startsWith("visio/") || path.startsWith("correspondanceCore/visio/")) && Visio.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            if (RecordFiles.handle(exchange, path, query(exchange.getRequestURI().getRawQuery()), raw)) {
                return;
            }
            if (Measures.handle(exchange, method, path, body)) {
                return;
            }
            if (DocumentUploads.handle(exchange, method, path, body)) {
                return;
            }
            if (Requests.handle(exchange, method, path, body)) {
                return;
            }
            if (DataSources.handle(exchange, method, path, body)) {
                return;
            }
            if (Notifications.handle(exchange, method, path, body)) {
                return;
            }
            if (PatientContents.handle(exchange, method, path, body)) {
                return;
            }
            if (Services.handle(exchange, method, path, body)) {
                return;
            }
            if (CoachAgenda.handle(exchange, method, path, body)) {
                return;
            }
            if (Workflows.handle(exchange, method, path, body)) {
                return;
            }
            if (PlanCatalogue.handle(exchange, method, path, body)) {
                return;
            }
            if (Questionnaires.handle(exchange, method, path, body)) {
                return;
            }
            if (ContentFactory.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (Intervenants.handle(exchange, method, path, body)) {
                return;
            }
            if (OdsCards.handle(exchange, method, path, body)) {
                return;
            }
            if (Addresses.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (Nomenclatures.handle(exchange, method, path)) {
                return;
            }
            if (Ppcs.handle(exchange, method, path, body)) {
                return;
            }
            if (ProgressNotes.handle(exchange, method, path, body)) {
                return;
            }
            if (Preferences.handle(exchange, method, path, body)) {
                return;
            }
            if (Gratifications.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (Missions.handle(exchange, method, path, body)) {
                return;
            }
            if (Objectives.handle(exchange, method, path, body)) {
                return;
            }
            if (Worklist.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (Identities.handle(exchange, method, path, body)) {
                return;
            }
            if (PatientTokens.handle(exchange, method, path, body)) {
                return;
            }
            if (Inclusions.handle(exchange, method, path, body)) {
                return;
            }
            if (CaseFiles.handle(exchange, method, path, body)) {
                return;
            }
            if (CareTeams.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            if (Contacts.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            if (Relatives.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (Records.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            if (RecordForms.handle(exchange, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (DicomImages.handle(exchange, path, query(exchange.getRequestURI().getRawQuery()))) {
                return;
            }
            if (Billing.handle(exchange, method, path, body)) {
                return;
            }
            if (Assessments.handle(exchange, method, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            if (PatientConsents.handle(exchange, path, query(exchange.getRequestURI().getRawQuery()), body)) {
                return;
            }
            String[] row = Answers.row(method, path);
            String kind = row[2];
            String found = STORE.get(path);
            if (row.length > 3) {
                send(exchange, 200, Answers.collection(row, path, query(exchange.getRequestURI().getRawQuery()), body.trim(), found));
                return;
            }
            switch (method) {
                case "POST":
                case "PUT":
                    String sent = body.trim();
                    if (SEEDED.contains(path)) {
                        // A search: the seed is its answer.
                        send(exchange, 200, found);
                        break;
                    }
                    if (!sent.isEmpty()) {
                        STORE.put(path, path.equals(APP_CONFIG) ? served(sent) : sent);
                    }
                    send(exchange, 200, Answers.afterWrite(kind, sent, found));
                    break;
                case "DELETE":
                    STORE.remove(path);
                    send(exchange, 200, Answers.afterWrite(kind, "", found));
                    break;
                default:
                    send(exchange, 200, found != null ? found : Answers.empty(kind, path));
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(e.getMessage()));
            send(exchange, 500, error.toString());
        }
    }

    /** The query parameters, decoded; a repeated key's values joined by commas. */
    static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            values.merge(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "", (a, b) -> a + "," + b);
        }
        return values;
    }

    static void send(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, json, null);
    }

    /** Sends a JSON answer; an error code, when given, goes in the error_code header that the app's interceptors read. */
    static void send(HttpExchange exchange, int code, String json, String errorCode) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (errorCode != null) {
            exchange.getResponseHeaders().set("error_code", errorCode);
        }
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
