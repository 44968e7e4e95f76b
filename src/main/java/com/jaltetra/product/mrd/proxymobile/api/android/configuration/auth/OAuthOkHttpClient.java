package com.jaltetra.product.mrd.proxymobile.api.android.configuration.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import oauthresponse.OAuthResponse;

import okhttp3.OkHttpClient;

import clienterror.ClientErrorException;

/**
 * Wraps an OkHttpClient, either supplied by the caller or created with defaults.
 */
public class OAuthOkHttpClient {
    private OkHttpClient client;

    /**
     * Creates its own OkHttpClient with default settings.
     */
    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    /**
     * Uses the given client as it is.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends OAuthResponse> T execute(oauthrequest.OAuthRequest request, Map<String, String> headerMap, String authResponsePassValue, Class<T> returnType) throws ClientErrorException, oautherror.OAuthErrorException {
        c_2.n();
        throw null;
    }

    public void shutdown() {
    }
}
