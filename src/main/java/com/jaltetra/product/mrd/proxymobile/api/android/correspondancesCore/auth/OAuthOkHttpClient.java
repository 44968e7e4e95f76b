package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.auth;

import java.util.Map;

import clientresponse.ActionConsumer;

import clientrequest.ApiRequest;

import apierror.ApiException;

import okhttp3.OkHttpClient;

import oauth.OAuthException;

/**
 * Holds an OkHttpClient. The no-argument constructor builds a new one; the other stores the one it
 * is given.
 */
public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    // Request execution is not supported by this client; every call fails
    public <T extends ActionConsumer> T execute(
            ApiRequest callRequest,
            Map<String, String> authSettings,
            String name,
            Class<T> returnType
        ) throws OAuthException, ApiException {
        throw new UnsupportedOperationException();
    }

    public void shutdown() {

    }
}
