package com.jaltetra.product.mrd.proxymobile.api.android.coordination.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.StringUtils2;

import response.ApiResponse;

import okhttp3.OkHttpClient;

import exception.ApiException;

import oauth.OAuthException;

import request.ApiRequest;

/**
 * Wraps an OkHttpClient; the no-argument constructor creates its own, the other keeps the one
 * passed in.
 */
public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends ApiResponse> T execute(ApiRequest request, Map<String, String> mgr, String accessToken, Class<T> cls) throws ApiException, OAuthException {
        StringUtils2.unsupported();
        throw null;
    }
    
    public void shutdown() {}
}
