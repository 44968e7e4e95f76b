/*
 * Adds an API key to each outgoing OkHttp request, in the query string, a plain header or a Cookie
 * header, depending on the location given at construction. The key is read from a mutable field on
 * every intercept call, so setApiKey must run before requests go out. The chain then proceeds with
 * the rewritten request.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {
  private final String location;
  private final String paramName;
  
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

    // Location is matched case-sensitively; any other value, null included, sends the request on
    // unchanged.
    if ("query".equals(location)) {
      String newQuery = StringUtils2.getQuery(request);
      // With paramName "key" and apiKey "k" this is "key=k"; a null key becomes the text
      // "key=null".
      String paramWithEq = paramName + "=" + apiKey;
      newQuery = (newQuery == null) ? paramWithEq : ModelStringHelper.concat(newQuery, "&", paramWithEq);
      URI newUri;
      try {
        newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
          request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
      } catch (URISyntaxException e) {
        // Wrapped so that the failure fits the IOException that Interceptor.intercept is allowed
        // to throw.
        throw new IOException(e);
      }
      request = StringUtils2.withUrl(newUri,request.newBuilder());
    } else if ("header".equals(location)) {
      // addHeader appends, so a header of the same name already on the request is kept alongside
      // the new one.
      request = request.newBuilder().addHeader(paramName, apiKey).build();
    } else if ("cookie".equals(location)) {
      Request.Builder builder = request.newBuilder();
      String cookieHeader = "Cookie";
      String cookieFormat = "%s=%s";
      request = StringUtils2.formatHeader(cookieFormat, new Object[]{paramName, apiKey}, builder, cookieHeader);
    }

    return chain.proceed(request);
  }
  
  public void setApiKey(String apiKey) {
    this.apiKey = apiKey;
  }
}
