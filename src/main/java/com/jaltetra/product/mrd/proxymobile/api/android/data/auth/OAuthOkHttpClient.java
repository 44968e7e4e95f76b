package com.jaltetra.product.mrd.proxymobile.api.android.data.auth;

import java.util.Map;

import consumer.ActionConsumer;

import okhttp3.OkHttpClient;

import apiauth.ApiAuthException;

import request.Request;

import apierror.ApiException;

/**
 * Wraps an OkHttpClient; the no-argument constructor creates a default one, the other keeps the
 * caller's client as given.
 */
public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends ActionConsumer> T execute(Request request, Map<String, String> formParams, String scopes, Class<T> returnType) throws ApiAuthException, ApiException {
        throw new UnsupportedOperationException();
    }

    public void shutdown() {

    }
}
