/*
 * Wraps an OkHttp client, either built here or supplied by the caller, behind an OAuth
 * client-request interface, and shutdown does nothing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.auth;

import java.util.Map;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    /**
     * The supplied client is kept by reference, so its own settings apply unchanged.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void shutdown() {
    }

    // Request execution is not supported by this client: every call fails.
    public <T extends OAuthClientResponse> T  execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod
            , Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        // The failure comes as OAuthSystemException, a checked type that callers must already
        // handle.
        throw new OAuthSystemException("need updated OAuthOkHttpClient");
    }
}
