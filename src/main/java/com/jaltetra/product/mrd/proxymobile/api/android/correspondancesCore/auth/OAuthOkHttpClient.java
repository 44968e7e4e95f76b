/*
 * Wraps an OkHttpClient, created fresh by the no-argument constructor or supplied by the caller.
 * Beside it sits an execute method that takes an Oltu request, headers, an HTTP method and a
 * response type but never sends anything.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.auth;

import java.util.Map;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    /**
     * Stores the given reference as it is, and null is not checked.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    // Request execution is not supported by this client; every call fails
    public <T extends OAuthClientResponse> T execute(
            OAuthClientRequest request,
            Map<String, String> headers,
            String requestMethod,
            Class<T> responseClass
        ) throws OAuthSystemException, OAuthProblemException {
        throw new UnsupportedOperationException();
    }

    public void shutdown() {

    }
}
