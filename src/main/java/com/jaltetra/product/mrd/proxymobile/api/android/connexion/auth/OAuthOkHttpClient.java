package com.jaltetra.product.mrd.proxymobile.api.android.connexion.auth;

import java.util.Map;

import request.ApiRequest;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import consumer.ActionConsumer;

import parser.ResponseParseException;

import okhttp3.OkHttpClient;

import api.ApiException;

/**
 * Wraps one OkHttpClient. The no-argument constructor builds a default client, and the other uses
 * the given client as it is.
 */
public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends ActionConsumer> T execute(ApiRequest request, Map<String, String> headers, String path, Class<T> clazz) throws ApiException, ResponseParseException {
        c_2.n();
        throw null;
    }

    public void shutdown() {
    }
}
