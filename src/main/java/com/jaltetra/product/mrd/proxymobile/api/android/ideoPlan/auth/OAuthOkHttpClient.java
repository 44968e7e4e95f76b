package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import authfailure.AuthFailureException;
import authproblem.AuthProblemException;
import authrequest.AuthRequest;
import authresponse.ActionConsumer;

import okhttp3.OkHttpClient;

public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }
    /**
     * The given client is stored as is; the no-argument constructor creates its own OkHttpClient
     * instead.
     */
    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }
    public <T extends ActionConsumer> T execute(AuthRequest request, Map<String, String> headers, String mediaType, Class<T> responseType) throws AuthFailureException, AuthProblemException {
        // Always fails; no request is executed
        c_2.n();
        throw null;
    }
    public void shutdown() {}
}
