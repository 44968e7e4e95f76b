/*
 * OkHttp interceptor that adds an Authorization header built from a bearer token set after
 * construction, and leaves requests that already carry that header unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {

  private final String scheme;

  private String bearerToken;

  public HttpBearerAuth(String scheme) {
    this.scheme = scheme;
  }

  private static String upperCaseBearer(String scheme) {
    return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if (request.header("Authorization") == null && bearerToken != null) {
      // With scheme "bearer" and token "abc" the header is "Bearer abc". A null scheme sends the
      // token with no prefix.
      request = request.newBuilder()
              .addHeader("Authorization", (scheme != null ? upperCaseBearer(scheme) + " " : "") + bearerToken)
              .build();
    }
    return chain.proceed(request);
  }

  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }
}
