/*
 * Adds a bearer-style Authorization header to OkHttp requests once a token has been set through
 * setBearerToken. Requests that already carry Authorization, or that run while the token is null,
 * pass through untouched.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.gamification.auth;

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
     * Any casing of "bearer" becomes "Bearer", so "BEARER" gives "Bearer". Other schemes are
     * returned exactly as given.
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
        // If the request already have an authorization (eg. Basic auth), do nothing
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }

        if (bearerToken == null) {
            return chain.proceed(request);
        }

        // Add bearer token to the request
        Request.Builder requestBuilder = request.newBuilder();
        // With scheme "bearer" the prefix is "Bearer " followed by the token. A null scheme gives
        // an empty prefix, so the bare token is passed on.
        request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append((scheme != null) ? upperCaseBearer(scheme) + " " : ""),
                bearerToken, requestBuilder, "Authorization");
        return chain.proceed(request);
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

}
