package com.jaltetra.product.mrd.proxymobile.api.android.ods.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import responses.ActionConsumer;

import requests.ApiRequest;

import errors.ApiException;

import exceptions.RequestException;

import okhttp3.OkHttpClient;

/**
 * Holds one OkHttpClient. The no-argument constructor makes a new one; the other keeps the
 * caller's instance.
 */
public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        super();

        this.client = new OkHttpClient();
    }

    /**
     * The given client is stored as is, without a null check.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        super();

        this.client = client;
    }

    public <T extends ActionConsumer> T execute(ApiRequest executableRequest,
                                                Map<String, String> headers, String errorKey, Class<T> apiResponseClass)
            throws RequestException, ApiException {
        c_2.n();
        throw null;
    }

    public void shutdown() {
    }
}
