/*
 * Holds an OkHttpClient, either newly created or supplied by the caller. execute performs no
 * request: it calls StringUtils2.unsupported and then throws, and shutdown does nothing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import okhttp3.OkHttpClient;

public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        super();

        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        super();

        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request,
                                                Map<String, String> headers, String requestMethod, Class<T> responseClass)
            throws OAuthSystemException, OAuthProblemException {
        // Callers get an exception instead of a response; the throw statement lets the method end
        // without producing a value of type T.
        StringUtils2.unsupported();
        throw null;
    }

    public void shutdown() {
    }
}
