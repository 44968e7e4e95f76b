/*
 * OkHttp interceptor that adds an Authorization header built from the scheme and the current
 * bearer token, which setBearerToken may change between requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.auth;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {

  private final String scheme;

  private String bearerToken;

  public HttpBearerAuth(String scheme) {
    this.scheme = scheme;
  }

  /**
   * Any case of "bearer", e.g. "BEARER", becomes "Bearer"; other schemes pass through as given.
   */
  private static String upperCaseBearer(String scheme) {
    return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
  }

  public String getBearerToken() {
    return bearerToken;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();

    String authorization = request.header("Authorization");
    // A caller-set Authorization header is left alone, and nothing is added while the token is
    // null; a null scheme gives an empty prefix.
    if (authorization == null && bearerToken != null) {
      Request.Builder requestBuilder = request.newBuilder();
      request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append(scheme != null ? upperCaseBearer(scheme) + " " : ""),
              bearerToken, requestBuilder, "Authorization");
    }
    return chain.proceed(request);
  }

  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }
}
