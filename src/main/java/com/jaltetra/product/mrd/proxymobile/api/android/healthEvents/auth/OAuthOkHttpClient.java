/*
 * Holds an OkHttp client behind an OAuth-style execute and shutdown pair. The client is either a
 * new default one or one supplied by the caller.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.client.response.OAuthClientResponse;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

import okhttp3.OkHttpClient;

public class OAuthOkHttpClient {
  private OkHttpClient client;

  public OAuthOkHttpClient() {
    client = new OkHttpClient();
  }

  public OAuthOkHttpClient(OkHttpClient client) {
    this.client = client;
  }

  /**
   * No response is ever produced here. The body calls StringUtils2.unsupported() and then throws,
   * so callers must expect an exception.
   */
  public <T extends OAuthClientResponse> T execute(final OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass)
        throws OAuthSystemException, OAuthProblemException {
      StringUtils2.unsupported();
      throw null;
  }

  public void shutdown() {
  }
}
