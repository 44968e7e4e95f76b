package com.jaltetra.product.mrd.proxymobile.api.android.gamification.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import response.ResponseModel;

import request.ApiRequest;

import client.ClientException;

import okhttp3.OkHttpClient;

import service.ServiceException;

/**
 * The no-argument constructor makes its own OkHttpClient. The other constructor uses the client it
 * is given.
 */
public class OAuthOkHttpClient {

    private OkHttpClient client;

    public OAuthOkHttpClient() {
        this.client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    public <T extends ResponseModel> T execute(ApiRequest action, Map<String, String> authenticateHeader,
            String username, Class<T> modelClass) throws ServiceException, ClientException {
        c_2.n();
        throw null;
    }

    public void shutdown() {
    }

}
