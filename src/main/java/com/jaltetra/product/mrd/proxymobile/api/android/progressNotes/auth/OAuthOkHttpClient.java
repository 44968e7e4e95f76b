/*
 * Holds an OkHttpClient, either built fresh by the no-argument constructor or supplied by the
 * caller, next to an execute method typed over OAuth client requests, headers, request method and
 * response class.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;

public class OAuthOkHttpClient
{

    private OkHttpClient client;

    public OAuthOkHttpClient()
    {
        client = new OkHttpClient();
    }

    /**
     * The given client is stored as passed, so a caller can hand in one it has already configured.
     */
    public OAuthOkHttpClient(OkHttpClient client)
    {
        this.client = client;
    }

    public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass)
        throws OAuthSystemException, OAuthProblemException
    {
        StringUtils2.unsupported();
        throw null;
    }

    public void shutdown()
    {
    }
}
