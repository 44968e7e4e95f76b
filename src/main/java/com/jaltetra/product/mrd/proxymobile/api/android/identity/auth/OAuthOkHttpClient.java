package com.jaltetra.product.mrd.proxymobile.api.android.identity.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import responses.ApiResponse;

import okhttp3.OkHttpClient;

import clienterrors.ApiClientException;
import errors.ApiException;
import requests.ApiRequest;

public class OAuthOkHttpClient {

  private OkHttpClient client;

  public OAuthOkHttpClient() {
    client = new OkHttpClient();
  }

  /**
   * The supplied client is stored as given. The no-argument constructor creates a new default
   * OkHttpClient instead.
   */
  public OAuthOkHttpClient(OkHttpClient client) {
    this.client = client;
  }

  public <T extends ApiResponse> T execute(
      ApiRequest req, Map<String, String> headers, String url, Class<T> returnType)
      throws ApiClientException, ApiException {
    c_2.n();
    throw null;
  }

  public void shutdown() {
  }
}
