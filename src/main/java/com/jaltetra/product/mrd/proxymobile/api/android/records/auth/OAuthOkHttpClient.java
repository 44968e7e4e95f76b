package com.jaltetra.product.mrd.proxymobile.api.android.records.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import response.ApiModel;

import request.ApiRequest;

import exception.ApiException;

import okhttp3.OkHttpClient;

import errors.ApiResponseException;

public class OAuthOkHttpClient {

    private OkHttpClient client;

    /**
     * Uses a fresh OkHttpClient with default settings.
     */
    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    /**
     * The given client is stored as is.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public void shutdown() {}

    public <T extends ApiModel> T execute(ApiRequest request, Map<String, String> additionalHeaders,
            String addAuthName, Class<T> returnType) throws ApiResponseException, ApiException {
        c_2.n();
        throw null;
    }

}
