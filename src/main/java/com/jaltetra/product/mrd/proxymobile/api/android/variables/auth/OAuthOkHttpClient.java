package com.jaltetra.product.mrd.proxymobile.api.android.variables.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.StringUtils2;

import apiresponse.ApiResponse;

import apirequest.ApiRequest;

import apiexception.ApiException;

import okhttp3.OkHttpClient;

import requestexception.RequestException;

/**
 * Holds an OkHttpClient. The no-argument constructor creates a default one, and the other uses the
 * given client as is.
 */
public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient oauthClient) {
        this.client = oauthClient;
    }

    public <T extends ApiResponse> T execute(ApiRequest request, Map<String, String> headers, String username, Class<T> responseType)
            throws RequestException, ApiException {
        // notSupported always throws
        StringUtils2.notSupported();
        // Tells the compiler the method never returns normally. If reached, it raises
        // NullPointerException.
        throw null;
    }

    public void shutdown() {
    }

}
