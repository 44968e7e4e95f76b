/*
 * Wraps an OkHttpClient, either supplied by the caller or created by the no-arg constructor,
 * behind an execute method for OAuth client requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.auth;

import java.util.Map;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;

import okhttp3.OkHttpClient;

import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient {
  private OkHttpClient client;

  public OAuthOkHttpClient() {
    this.client = new OkHttpClient();
  }

  public OAuthOkHttpClient(OkHttpClient client) {
    this.client = client;
  }

  /**
   * Never returns a response: if StringUtils2.unsupported() itself returns, throw null raises a
   * NullPointerException.
   */
  public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
    StringUtils2.unsupported();
    throw null;
  }

  public void shutdown() {
  }
}
