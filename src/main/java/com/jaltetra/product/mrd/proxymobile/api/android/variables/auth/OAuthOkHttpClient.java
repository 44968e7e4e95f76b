/*
 * Wraps an OkHttpClient, either a new one or one supplied by the caller, behind an OAuth execute
 * method that never returns a response. execute calls StringUtils2.unsupported and then throws,
 * and shutdown does nothing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.auth;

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
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient oauthClient) {
        this.client = oauthClient;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass)
            throws OAuthSystemException, OAuthProblemException {
        // unsupported always throws
        StringUtils2.unsupported();
        // If unsupported returns normally, throw null raises a NullPointerException, so execute
        // can never complete normally.
        throw null;
    }

    public void shutdown() {
    }

}
