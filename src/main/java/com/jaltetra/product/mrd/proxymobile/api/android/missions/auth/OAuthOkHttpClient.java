package com.jaltetra.product.mrd.proxymobile.api.android.missions.auth;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

/**
 * Holds a single OkHttpClient, either built with default settings or supplied by the caller.
 */
public class OAuthOkHttpClient {

    private OkHttpClient client;

    /**
     * Constructs a new Okhttp client with default settings
     */
    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    /**
     * Constructs a new Okhttp client
     *
     * @param client Okhttp client
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        // The caller's client is stored by reference, so its configuration and connection pool are
        // shared with every other user of that instance.
        this.client = client;
    }

    /**
     * Execute an HTTP request and return the response of a specified type
     *
     * @param request The OAuth request
     * @param headers Headers of the request
     * @param requestMethod The HTTP method of the request
     * @param responseClass The return type into which to deserialize the response
     * @param <T> The return type corresponding to (same with) responseClass
     * @return an object instance of type T
     * @throws OAuthProblemException If fail to execute the OAuth request
     */
    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers,
            String requestMethod, Class<T> responseClass)
            throws OAuthSystemException, OAuthProblemException {
        StringUtils2.unsupported();
        throw null;
    }

    /**
     * Shutdown the OkHttp Client
     */
    public void shutdown() {
    }
}
