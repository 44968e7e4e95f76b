/*
 * Holds one OkHttpClient for the OAuth request methods: the no-argument constructor builds a
 * default client, and the other keeps the one supplied.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.auth;

import java.util.Map;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

public class OAuthOkHttpClient {
    /**
     * Not final, but only the constructors assign it.
     */
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    /**
     * The supplied client is stored as given, with no null check.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        throw new UnsupportedOperationException();
    }

    public void shutdown() {

    }
}
