/*
 * Holds an OkHttpClient, either created with OkHttp defaults or supplied by the caller, behind an
 * execute signature typed on Oltu OAuth request and response classes.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    /**
     * The given client reference is stored as is, so a shared instance brings its own settings
     * here.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
        StringUtils2.unsupported();
        throw null;
    }
    
    public void shutdown() {}
}
