package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.auth;

import java.util.Map;

import response.ActionConsumer;

import apierror.ApiException;

import okhttp3.OkHttpClient;

import request.ApiRequest;

import httperror.HttpFailureException;

/**
 * Holds an OkHttpClient, either a new default one or one supplied by the caller.
 */
public class OAuthOkHttpClient {
    private OkHttpClient client;

    public OAuthOkHttpClient() {
        client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Does nothing. The wrapped client is not closed or released here.
     */
    public void shutdown() {
    }

    // Request execution is not supported by this client: every call fails.
    public <T extends ActionConsumer> T  execute(ApiRequest request, Map<String, String> headers, String tag
            , Class<T> clazzRequest) throws HttpFailureException, ApiException {
        throw new ApiException("need updated OAuthOkHttpClient");
    }
}
