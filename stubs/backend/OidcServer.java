// Stand-in for the organisation's OpenID Connect provider that OidcManager signs in with through AppAuth: a small
// HTTPS server on loopback (discovery, authorization code, token exchange and refresh, end session, keys).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The issuer is https://&lt;the request's host&gt;, so features.oidc.defaultUrlHeader = https://127.0.0.1:18443 (or
 * localhost) finds the discovery at /.well-known/openid-configuration. The client {@link #CLIENT_ID} may redirect to
 * {@link #REDIRECT_URI}; /authorize signs in the user of users.json named by its login parameter (the patient when
 * none is given) and redirects with a one-time code, /token exchanges it, or a refresh token, for JWTs (RS256, key at
 * /jwks) with the claims OidcManager.TokenKeys names, /logout ends the user's refresh tokens. A test turns it on by
 * PUTting to the backend's parameters/parameterFile an app config whose features.oidc is {"isActive": true, "clientId":
 * CLIENT_ID, "defaultUrlHeader": "https://127.0.0.1:18443"}, and calls {@link #trust()} so that AppAuth's
 * HttpsURLConnection accepts the self-signed certificate (made once per JVM for 127.0.0.1 and localhost).
 */
public final class OidcServer {

    public static final int DEFAULT_PORT = 18443;
    public static final String CLIENT_ID = "patient-app";
    public static final String REDIRECT_URI = "mc.gouv.monacosante.patient:/oauth2redirect";
    private static final long ACCESS_LIFETIME_SEC = 300;
    private static final long REFRESH_LIFETIME_SEC = 1800;
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private static HttpsServer server;
    private static ExecutorService executor;
    private static KeyStore keyStore;
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** Codes and refresh tokens, each to its grant: the user, the nonce of the request and the sign-in time. */
    private static final Map<String, JsonObject> CODES = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> REFRESH_TOKENS = new ConcurrentHashMap<>();

    private OidcServer() {
    }

    public static synchronized void start(int port) throws IOException, GeneralSecurityException {
        if (server != null) {
            return;
        }
        USERS.clear();
        CODES.clear();
        REFRESH_TOKENS.clear();
        for (JsonElement user : BackendServer.readJson(BackendServer.DATA_DIR.resolve("users.json")).getAsJsonObject().getAsJsonArray("users")) {
            USERS.put(user.getAsJsonObject().get("login").getAsString(), user.getAsJsonObject());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(), PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", OidcServer::handle);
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

    /** Makes this JVM's HttpsURLConnection trust the server's certificate. */
    public static void trust() throws IOException, GeneralSecurityException {
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("oidc", keyStore().getCertificate("oidc"));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("OIDC stand-in on https://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The RSA key and self-signed certificate, made once by the JDK's keytool. */
    private static synchronized KeyStore keyStore() throws IOException, GeneralSecurityException {
        if (keyStore == null) {
            Path file = Files.createTempFile("oidc", ".p12");
            Files.delete(file);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "oidc", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(PASSWORD)).redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool: " + output);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                store.load(in, PASSWORD);
            }
            Files.delete(file);
            keyStore = store;
        }
        return keyStore;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String issuer = "https://" + exchange.getRequestHeaders().getFirst("Host");
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            switch (BackendServer.normalise(exchange.getRequestURI().getPath())) {
                case ".well-known/openid-configuration":
                    BackendServer.send(exchange, 200, discovery(issuer).toString());
                    break;
                case "jwks":
                    BackendServer.send(exchange, 200, jwks().toString());
                    break;
                case "authorize":
                    authorize(exchange, query);
                    break;
                case "token":
                    token(exchange, issuer, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    break;
                case "logout":
                    // The id_token_hint payload is decoded without checking its signature, issuer
                    // or expiry. Any well-formed JWT naming a preferred_username ends that user's
                    // refresh tokens.
                    JsonObject hint = payload(query.get("id_token_hint"));
                    if (hint != null) {
                        REFRESH_TOKENS.values().removeIf(grant -> text(grant.getAsJsonObject("user"), "login").equals(text(hint, "preferred_username")));
                    }
                    // post_logout_redirect_uri is followed as given, with no match against
                    // registered URIs, unlike an OpenID provider's end-session endpoint.
                    if (query.containsKey("post_logout_redirect_uri")) {
                        redirect(exchange, query.get("post_logout_redirect_uri"), "state", query.get("state"));
                    } else {
                        BackendServer.send(exchange, 200, "{}");
                    }
                    break;
                default:
                    error(exchange, 404, "not_found");
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            error(exchange, 500, "server_error");
        }
    }

    private static JsonObject discovery(String issuer) {
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", issuer);
        doc.addProperty("authorization_endpoint", issuer + "/authorize");
        doc.addProperty("token_endpoint", issuer + "/token");
        doc.addProperty("end_session_endpoint", issuer + "/logout");
        doc.addProperty("jwks_uri", issuer + "/jwks");
        doc.add("response_types_supported", array("code"));
        doc.add("subject_types_supported", array("public"));
        doc.add("id_token_signing_alg_values_supported", array("RS256"));
        doc.add("grant_types_supported", array("authorization_code", "refresh_token"));
        doc.add("scopes_supported", array("openid"));
        return doc;
    }

    private static JsonObject jwks() throws IOException, GeneralSecurityException {
        RSAPublicKey key = (RSAPublicKey) keyStore().getCertificate("oidc").getPublicKey();
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "RSA");
        jwk.addProperty("use", "sig");
        jwk.addProperty("alg", "RS256");
        jwk.addProperty("kid", "oidc");
        jwk.addProperty("n", unsigned(key.getModulus()));
        jwk.addProperty("e", unsigned(key.getPublicExponent()));
        JsonObject answer = new JsonObject();
        JsonArray keys = new JsonArray();
        keys.add(jwk);
        answer.add("keys", keys);
        return answer;
    }

    /** Signs in the user named by the login parameter, or the patient, and redirects with a new code. */
    private static void authorize(HttpExchange exchange, Map<String, String> query) throws IOException {
        // Only client_id and redirect_uri are checked here. Unlike a provider following RFC 7636,
        // this stub keeps no code_challenge, so /token never asks for a code_verifier. It also
        // does not check response_type or scope.
        if (!CLIENT_ID.equals(query.get("client_id")) || !REDIRECT_URI.equals(query.get("redirect_uri"))) {
            error(exchange, 400, "unauthorized_client");
            return;
        }
        // No login page or credentials are involved. The user is picked from users.json by the
        // login query parameter, falling back to "patient". An OpenID provider would authenticate
        // the end user itself.
        JsonObject user = USERS.get(query.getOrDefault("login", "patient"));
        if (user == null) {
            redirect(exchange, REDIRECT_URI, "error", "access_denied", "state", query.get("state"));
            return;
        }
        JsonObject grant = new JsonObject();
        grant.add("user", user);
        if (query.containsKey("nonce")) {
            grant.addProperty("nonce", query.get("nonce"));
        }
        grant.addProperty("auth_time", System.currentTimeMillis() / 1000);
        String code = UUID.randomUUID().toString();
        // Codes carry no expiry in this stub. A code stays exchangeable until /token removes it or
        // the server is restarted, unlike the short-lived codes of OAuth 2.0.
        CODES.put(code, grant);
        redirect(exchange, REDIRECT_URI, "code", code, "state", query.get("state"));
    }

    private static void token(HttpExchange exchange, String issuer, Map<String, String> request) throws IOException, GeneralSecurityException {
        JsonObject grant;
        // The token endpoint does no client authentication and does not compare redirect_uri with
        // the one given at /authorize. Only the code or refresh token is looked up.
        if ("authorization_code".equals(request.get("grant_type"))) {
            grant = CODES.remove(request.getOrDefault("code", ""));
        } else if ("refresh_token".equals(request.get("grant_type"))) {
            // The refresh token's exp claim is never checked here. A stored refresh token is
            // honoured after REFRESH_LIFETIME_SEC until it is used or cleared by /logout, whereas
            // a provider rejects expired refresh tokens.
            grant = REFRESH_TOKENS.remove(request.getOrDefault("refresh_token", ""));
        } else {
            error(exchange, 400, "unsupported_grant_type");
            return;
        }
        if (grant == null) {
            error(exchange, 400, "invalid_grant");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject user = grant.getAsJsonObject("user");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuer);
        claims.addProperty("sub", text(user, "identifiant"));
        claims.addProperty("aud", CLIENT_ID);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ACCESS_LIFETIME_SEC);
        claims.addProperty("auth_time", grant.get("auth_time").getAsLong());
        claims.addProperty("Personne.idNat", text(user, "idNat"));
        claims.addProperty("preferred_username", text(user, "login"));
        claims.addProperty("given_name", text(user, "givenName"));
        claims.addProperty("family_name", text(user, "familyName"));
        claims.addProperty("name", text(user, "givenName") + " " + text(user, "familyName"));
        claims.addProperty("gender", text(user, "gender"));
        JsonObject idClaims = claims.deepCopy();
        claims.addProperty("jti", UUID.randomUUID().toString());
        if (grant.has("nonce")) {
            idClaims.add("nonce", grant.get("nonce"));
        }
        JsonObject refreshClaims = new JsonObject();
        refreshClaims.addProperty("iss", issuer);
        refreshClaims.addProperty("sub", text(user, "identifiant"));
        refreshClaims.addProperty("iat", now);
        refreshClaims.addProperty("exp", now + REFRESH_LIFETIME_SEC);
        refreshClaims.addProperty("jti", UUID.randomUUID().toString());
        String refreshToken = sign(refreshClaims);
        REFRESH_TOKENS.put(refreshToken, grant);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", sign(claims));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", ACCESS_LIFETIME_SEC);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("id_token", sign(idClaims));
        answer.addProperty("scope", "openid");
        BackendServer.send(exchange, 200, answer.toString());
    }

    /** A JWT of the claims, signed RS256 with the server's key. */
    private static String sign(JsonObject claims) throws IOException, GeneralSecurityException {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String signed = base64.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"oidc\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign((PrivateKey) keyStore().getKey("oidc", PASSWORD));
        signature.update(signed.getBytes(StandardCharsets.US_ASCII));
        return signed + "." + base64.encodeToString(signature.sign());
    }

    private static JsonObject payload(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        return parts.length < 2 ? null
                : JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Redirects to the uri with the given name, value pairs added to its query; pairs with no value are left out. */
    private static void redirect(HttpExchange exchange, String uri, String... pairs) throws IOException {
        StringBuilder location = new StringBuilder(uri);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                location.append(location.indexOf("?") < 0 ? '?' : '&').append(pairs[i]).append('=')
                        .append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
            }
        }
        exchange.getResponseHeaders().set("Location", location.toString());
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static void error(HttpExchange exchange, int code, String error) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        BackendServer.send(exchange, code, answer.toString());
    }

    /** The parameters of a query string or a form-encoded body. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                values.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static String unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int start = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOfRange(bytes, start, bytes.length));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
