/*
 * An OkHttp interceptor that places one API key on each outgoing request. location and paramName
 * are fixed at construction, while the key is set afterwards through setApiKey and read again on
 * every intercept call, so a changed key applies from the next request on.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key to every request in the place named by location: "query", "header" or "cookie".
 * Any other value, null included, sends the request unchanged.
 */
public class ApiKeyAuth implements Interceptor {

  private final String location;
  private final String paramName;

  /**
   * Null until setApiKey is called.
   */
  private String apiKey;

  public ApiKeyAuth(String location, String paramName) {
    this.location = location;
    this.paramName = paramName;
  }

  public String getApiKey() {
    return apiKey;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if ("query".equals(location)) {
      // getQuery returns the decoded query, or null when the URL has none.
      String newQuery = request.url().uri().getQuery();
      String paramUrl = paramName + "=" + apiKey;
      // Example: query "a=1", paramName "key" and apiKey "abc" give "a=1&key=abc". With no query,
      // the result is just "key=abc".
      newQuery = (newQuery == null) ? paramUrl : newQuery + "&" + paramUrl;
      URI newUri;
      try {
        // Scheme, authority, path and fragment are copied over, so only the query changes.
        newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
      } catch (URISyntaxException e) {
        throw new IOException(e);
      }
      request = request.newBuilder().url(newUri.toURL()).build();
    } else if ("header".equals(location)) {
      request = request.newBuilder().addHeader(paramName, apiKey).build();
    } else if ("cookie".equals(location)) {
      // Adds a separate Cookie header and leaves any Cookie header already present in place.
      request = request.newBuilder().addHeader("Cookie", String.format("%s=%s", paramName, apiKey)).build();
    }
    return chain.proceed(request);
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
