/*
 * OkHttp interceptor that adds an API key to each request it sees, in the query string, a header
 * or a cookie according to the location fixed at construction. The key is read from a mutable
 * field on every call, so setApiKey can change it between requests. Any other location forwards
 * the request unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.auth;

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
   * Null until setApiKey runs.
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
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    if ("query".equals(location)) {
      String newQuery = StringUtils2.getQuery(request);
      String paramUrl = paramName + "=" + apiKey;
      // A null query means there is none yet, so the pair stands alone; otherwise it is joined
      // with "&", e.g. "page=2" plus "key=abc" gives "page=2&key=abc".
      newQuery = (newQuery == null) ? paramUrl : newQuery + "&" + paramUrl;
      URI newUri;
      try {
        newUri =
                new URI(
                        request.url().uri().getScheme(),
                        request.url().uri().getAuthority(),
                        request.url().uri().getPath(),
                        newQuery,
                        request.url().uri().getFragment());
      } catch (URISyntaxException e) {
        // Wrapped so the failure fits the IOException that intercept may throw.
        throw new IOException(e);
      }
      request = StringUtils2.withUrl(newUri, request.newBuilder());

    } else if ("header".equals(location)) {
      // addHeader appends, so an existing header of the same name stays beside this one.
      request = request.newBuilder().addHeader(paramName, apiKey).build();

    } else if ("cookie".equals(location)) {
      Request.Builder requestBuilder = request.newBuilder();
      request = StringUtils2.formatHeader("%s=%s", new Object[] {paramName, apiKey}, requestBuilder, "Cookie");

    }
    return chain.proceed(request);
  }

  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
