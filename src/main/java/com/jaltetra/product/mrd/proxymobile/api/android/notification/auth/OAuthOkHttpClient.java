package com.jaltetra.product.mrd.proxymobile.api.android.notification.auth;

import clientfailure.ClientFailureException;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import oauthfailure.OAuthFailureException;
import oauthrequest.OAuthRequest;
import oauthresponse.OAuthResponse;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttpClient passed in, or a new default one from the no-argument constructor.
 */
public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        // The given client is kept as is, with no null check.
        this.client = client;
    }

    public <T extends OAuthResponse> T execute(OAuthRequest request, Map<String, String> headers, String body, Class<T> clazz) throws ClientFailureException, OAuthFailureException {
        c_2.n();
        throw null;
    }

    public void shutdown() {
    }
}
