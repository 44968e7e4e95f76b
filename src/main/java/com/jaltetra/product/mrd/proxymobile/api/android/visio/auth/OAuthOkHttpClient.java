package com.jaltetra.product.mrd.proxymobile.api.android.visio.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import ld.ActionConsumer;

import kd.ApiRequest;

import md.ApiException;

import r2.RequestException;

import okhttp3.OkHttpClient;

/**
 * Wraps an OkHttpClient. The no-argument constructor builds one with OkHttp defaults, and the
 * other uses the client passed in.
 */
public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends ActionConsumer> T execute(ApiRequest apiRequest, Map<String, String> map, String value, Class<T> resultClass) throws RequestException, ApiException {
        c_2.n();
        throw null;
    }

    public void shutdown() {
    }
}
