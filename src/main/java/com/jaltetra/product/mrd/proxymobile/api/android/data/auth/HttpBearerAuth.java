/*
 * OkHttp interceptor that adds an Authorization header, built from an optional scheme and a
 * mutable bearer token, unless the request already carries one. When the token is null, requests
 * pass through unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth implements Interceptor {
    private final String scheme;

    /**
     * Read on every intercepted request, so setBearerToken takes effect for later calls without
     * rebuilding the client.
     */
    private String bearerToken;

    public HttpBearerAuth(String scheme) {
        this.scheme = scheme;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    /**
     * Only the letter case of "bearer" is normalised, so "BEARER" gives "Bearer"; any other
     * scheme, such as "Token", is kept as given.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String authorizationValue = null;
        String authorizationHeaderName = "Authorization";

        //If the api auth header is already specified for the request, skip authorization:
        String apiAuthHeaderValue = request.header(authorizationHeaderName);

        if (apiAuthHeaderValue == null) {
            StringBuilder authorizationValueBuilder = new StringBuilder();
            // With scheme "bearer" and token "abc" the value becomes "Bearer abc"; with a null
            // scheme it is just "abc".
            if (scheme != null) {
                authorizationValueBuilder.append(upperCaseBearer(scheme)).append(" ");
            }
            if (bearerToken == null) {
                return chain.proceed(request);
            }

            authorizationValueBuilder.append(bearerToken);
            authorizationValue = authorizationValueBuilder.toString();

            Request.Builder headerRequestBuilder = request.newBuilder();
            headerRequestBuilder.addHeader(authorizationHeaderName, authorizationValue);
            request = headerRequestBuilder.build();
        }
        return chain.proceed(request);
    }
}
