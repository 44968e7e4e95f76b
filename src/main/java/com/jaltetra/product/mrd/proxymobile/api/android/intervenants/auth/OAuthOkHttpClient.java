package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.auth;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.c_2;

import autherror.AuthProblemException;
import authrequest.AuthRequest;
import authresponse.ActionConsumer;

import okhttp3.OkHttpClient;

import syserror.AuthSystemException;

public class OAuthOkHttpClient {
  private OkHttpClient client;

  public OAuthOkHttpClient() {
    this.client = new OkHttpClient();
  }

  /**
   * Takes a caller-built OkHttpClient so that its own settings, such as timeouts or interceptors,
   * apply. The no-argument constructor builds a default one instead.
   */
  public OAuthOkHttpClient(OkHttpClient client) {
    this.client = client;
  }

  public <T extends ActionConsumer> T execute(AuthRequest request, Map<String, String> headers, String contentTypes, Class<T> returnType) throws AuthSystemException, AuthProblemException {
    c_2.n();
    throw null;
  }

  public void shutdown() {
  }
}
