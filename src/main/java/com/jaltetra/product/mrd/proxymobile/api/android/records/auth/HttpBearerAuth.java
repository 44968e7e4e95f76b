/*
 * Puts the bearer token, prefixed by the configured scheme, into the Authorization header of
 * outgoing OkHttp requests. A request that already carries Authorization, or any request while no
 * token is set, passes through untouched, so a header set elsewhere is never overwritten.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.auth;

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

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }


    /**
     * Format the given auth scheme, converting 'bearer' to 'Bearer'.
     *
     * @param scheme The auth scheme
     * @return The formatted auth scheme
     */
    private static String upperCaseBearer(String scheme) {
        // The match ignores case, so "bearer" and "BEARER" both become "Bearer"; any other scheme
        // is returned as given.
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (request.header("Authorization") != null) {
            // If the header is already set, continue with the request
           return chain.proceed(request);
        }
        if (bearerToken == null) {
            return chain.proceed(request);
        }

        Request.Builder reqBuilder = request.newBuilder();
        StringBuilder prefix = new StringBuilder();
        // With no scheme the prefix stays empty and only the token is passed on; with scheme
        // "bearer" the prefix is "Bearer ".
        if (scheme != null) {
            prefix.append(upperCaseBearer(scheme)).append(" ");
        }
        request = StringUtils2.setHeaderWithPrefix(prefix, bearerToken, reqBuilder, "Authorization");

        return chain.proceed(request);
    }
}
