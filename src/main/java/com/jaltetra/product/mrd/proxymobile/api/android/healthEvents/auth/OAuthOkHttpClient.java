package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import consumers.ActionConsumer;
import requests.ApiRequest;
import exceptions.ApiException;
import security.AuthException;

import okhttp3.OkHttpClient;

/**
 * Wraps an OkHttpClient; the no-argument constructor creates a fresh default one.
 */
public class OAuthOkHttpClient {
  private OkHttpClient client;

  public OAuthOkHttpClient() {
    client = new OkHttpClient();
  }

  /**
   * Lets callers pass a shared, already configured client.
   */
  public OAuthOkHttpClient(OkHttpClient client) {
    this.client = client;
  }

  public <T extends ActionConsumer> T execute(final ApiRequest request, Map<String, String> authParams, String authorizationHeaderValue, Class<T> returnType)
        throws AuthException, ApiException {
      c_2.n();
      throw null;
  }

  public void shutdown() {
  }
}
