/*
 * Sets an Authorization header from a stored token on outgoing OkHttp requests, prefixing it with
 * the configured scheme, then passes the request on down the chain.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {
  private final String scheme;

  private String bearerToken;

  public HttpBearerAuth(String scheme) {
    this.scheme = scheme;
  }

  /**
   * Normalises any casing of "bearer", such as "BEARER", to "Bearer"; other schemes are returned
   * as given.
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
    // An Authorization header already set on the request takes precedence
    if (request.header("Authorization") == null && this.bearerToken != null) {
      Request.Builder builder = request.newBuilder();
      // A null scheme gives an empty prefix; otherwise the normalised scheme is passed together
      // with a separating space.
      String upperCaseScheme = (scheme != null) ? ModelStringHelper.build(new StringBuilder(),upperCaseBearer(scheme), " ") : "";
      String authorizationHeader = "Authorization";
      request = StringUtils2.setHeaderWithPrefix(new StringBuilder()
        .append(upperCaseScheme)
          ,this.bearerToken,builder,authorizationHeader);
    }

    return chain.proceed(request);
  }

  /**
   * Read on every intercept, so a new token applies to later requests, and a null token leaves
   * requests without the header.
   */
  public void setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
  }
}
