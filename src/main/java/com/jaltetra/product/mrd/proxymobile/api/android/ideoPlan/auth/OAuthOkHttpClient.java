/*
 * Wraps an OkHttpClient, either created fresh or supplied by the caller, behind the
 * request-execution signature of the Oltu OAuth client library.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import okhttp3.OkHttpClient;

public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }
    /**
     * The supplied client is stored as is, so its interceptors and timeouts are shared with the
     * caller.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }
    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        // Always fails; no request is executed
        StringUtils2.unsupported();
        throw null;
    }
    public void shutdown() {}
}
