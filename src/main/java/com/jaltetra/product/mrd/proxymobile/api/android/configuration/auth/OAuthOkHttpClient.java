/*
 * Wraps an OkHttpClient for use with the Oltu OAuth client request and response types, holding
 * either a fresh default client or one supplied by the caller.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    /**
     * The passed client is kept by reference rather than copied, letting callers share one
     * configured instance.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(org.apache.oltu.oauth2.client.request.OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, org.apache.oltu.oauth2.common.exception.OAuthProblemException {
        StringUtils2.unsupported();
        throw null;
    }

    public void shutdown() {
    }
}
