/*
 * Adds an Authorization header holding the stored token, prefixed by the configured scheme, to
 * requests that do not already carry one; the token is set through setBearerToken and read on each
 * call.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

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
     * Any casing of bearer becomes Bearer; other schemes pass through as given.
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

        String authorization = request.header("Authorization");
        // An existing Authorization header is left alone, and nothing is added while the token is
        // null. The prefix is the normalised scheme plus a space, or empty when scheme is null.
        if (authorization == null && bearerToken != null) {
            request = StringUtils2.setHeaderWithPrefix(new StringBuilder()
                    .append(scheme != null ? ModelStringHelper.build(new StringBuilder(), upperCaseBearer(scheme), " ") : ""),
                    bearerToken, request.newBuilder(), "Authorization");
        }

        return chain.proceed(request);
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
