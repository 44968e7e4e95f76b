/*
 * Holds the OkHttpClient used for OAuth client requests, either a fresh one built by the
 * no-argument constructor or one supplied by the caller.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import okhttp3.OkHttpClient;

public class OAuthOkHttpClient {
    /**
     * Set once by whichever constructor runs; new OkHttpClient() uses OkHttp's default timeouts
     * and connection pool.
     */
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        StringUtils2.unsupported();
        throw null;
    }

    public void shutdown() {
    }
}
