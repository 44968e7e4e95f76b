package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.auth;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a Basic Authorization header built from the credentials, unless the request already has one
 * or no username is set.
 */
public class HttpBasicAuth implements Interceptor {

  private String username;

  private String password;

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if (request.header("Authorization") == null && username != null) {
      String credentials = Credentials.basic(username, password == null ? "" : password);
      request = request.newBuilder().addHeader("Authorization", credentials).build();
    }
    return chain.proceed(request);
  }

  public void setCredentials(String username, String password) {
    this.username = username;
    this.password = password;
  }
}
