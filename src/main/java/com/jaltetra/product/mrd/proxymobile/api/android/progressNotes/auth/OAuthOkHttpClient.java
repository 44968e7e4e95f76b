package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import consumer.ActionConsumer;

import errors.RequestException;

import failure.ResponseException;

import okhttp3.OkHttpClient;

import request.ApiRequest;

public class OAuthOkHttpClient
{

    private OkHttpClient client;

    public OAuthOkHttpClient()
    {
        // This constructor creates its own OkHttpClient. The other constructor uses the client
        // passed in.
        client = new OkHttpClient();
    }

    public OAuthOkHttpClient(OkHttpClient client)
    {
        this.client = client;
    }

    public <T extends ActionConsumer> T execute(ApiRequest request, Map<String, String> headers, String method, Class<T> responseClass)
        throws RequestException, ResponseException
    {
        c_2.n();
        throw null;
    }

    public void shutdown()
    {
    }
}
