/*
 * OkHttp interceptor that puts one API key on each outgoing request. The location given at
 * construction picks where it goes: the query string, a named header, or a Cookie header. The key
 * itself can change through setApiKey and is read on every intercept call, so a key set after the
 * client is built still applies to later requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {
  private final String location;
  private final String paramName;

  /**
   * Null until setApiKey runs. In query mode a null key is still appended, because string
   * concatenation turns it into the text null.
   */
  private String apiKey;

  public ApiKeyAuth(String location, String paramName) {
    this.location = location;
    this.paramName = paramName;
  }

  public String getApiKey() {
    return apiKey;
  }

  public String getLocation() {
    return location;
  }

  public String getParamName() {
    return paramName;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    if ("query".equals(location)) {
      String newQuery = StringUtils2.getQuery(request);
      String paramUrl = paramName + "=" + apiKey;
      // With paramName api_key and key k1, a null query becomes api_key=k1. An existing query a=1
      // becomes a=1&api_key=k1.
      if (newQuery == null) {
        newQuery = paramUrl;
      } else {
        newQuery = ModelStringHelper.concat(newQuery, "&", paramUrl);
      }

      // build a URI with the updated query
      URI newUri;
      try {
        newUri = new URI(
            request.url().uri().getScheme(),
            request.url().uri().getAuthority(),
            request.url().uri().getPath(),
            newQuery,
            request.url().uri().getFragment());
      } catch (URISyntaxException e) {
        // intercept may only throw IOException, so a malformed rebuilt URI is wrapped in one.
        throw new IOException(e);
      }

      return chain.proceed(StringUtils2.withUrl(newUri, request.newBuilder()));
    } else if ("header".equals(location)) {
      return chain.proceed(request.newBuilder().addHeader(paramName, apiKey).build());
    } else if ("cookie".equals(location)) {
      Request.Builder requestBuilder = request.newBuilder();
      return chain.proceed(StringUtils2.formatHeader("%s=%s", new Object[]{paramName, apiKey}, requestBuilder, "Cookie"));
    }

    // unknown location: the request goes on unchanged
    return chain.proceed(request);
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
