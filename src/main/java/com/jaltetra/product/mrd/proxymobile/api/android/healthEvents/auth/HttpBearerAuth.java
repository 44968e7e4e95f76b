package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the Authorization header from the scheme and token, unless the request already carries one.
 */
public class HttpBearerAuth implements Interceptor {
  private final String scheme;
  private String bearerToken;

  public HttpBearerAuth(String scheme) {
    this.scheme = scheme;
  }

  /**
   * Normalizes the HTTP Bearer scheme.
   *
   * @param scheme the HTTP Bearer scheme
   * @return "Bearer" if the scheme is "bearer" in any case, otherwise the scheme unchanged.
   */
  private static String upperCaseBearer(String scheme) {
    return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
  }

  public String getBearerToken() {
    return bearerToken;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // A header set explicitly on the request wins over the stored token.
    if (request.header("Authorization") != null) {
      // If the authorization header is already set, use the original request.
      return chain.proceed(request);
    }

    // Without a token the request goes out unchanged, with no Authorization header added.
    if (bearerToken == null) {
      return chain.proceed(request);
    }

    Request.Builder requestBuilder = request.newBuilder();
    // A null scheme gives an empty prefix; "bearer" in any case is normalized by upperCaseBearer,
    // e.g. "BEARER" becomes "Bearer".
    StringBuilder bearerPrefix = new StringBuilder()
        .append(scheme != null ? ModelStringHelper.build(new StringBuilder(), upperCaseBearer(scheme), " ") : "");
    return chain.proceed(StringUtils2.setHeaderWithPrefix(bearerPrefix, bearerToken, requestBuilder, "Authorization"));
  }

  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }
}
