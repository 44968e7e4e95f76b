/*
 * Wraps an OkHttpClient for OAuth client requests, either a newly built default client or one the
 * caller passes in.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    /**
     * Stores the caller's client as is, so its interceptors, timeouts and connection pool carry
     * over.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void shutdown() {}

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers,
            String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        StringUtils2.unsupported();
        throw null;
    }

}
