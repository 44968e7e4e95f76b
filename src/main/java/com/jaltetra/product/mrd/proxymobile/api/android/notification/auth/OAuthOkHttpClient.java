/*
 * Holder for an OkHttpClient, either a freshly built default client or one supplied by the caller.
 * Reusing a supplied client shares its configuration and connection pool.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.auth;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import okhttp3.OkHttpClient;

public class OAuthOkHttpClient {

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
        StringUtils2.unsupported();
        throw null;
    }

    public void shutdown() {
    }
}
