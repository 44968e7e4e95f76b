/*
 * OkHttp interceptor that adds an Authorization header carrying a bearer token, unless the request
 * already has one or no token is set.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.auth;

import java.io.IOException;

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

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An Authorization header already on the request wins, and a null token sends the request
        // untouched.
        if (request.header("Authorization") != null || bearerToken == null) {
            return chain.proceed(request);
        }

        request = request.newBuilder()
                .addHeader("Authorization", (scheme != null ? upperCaseBearer(scheme) + " " : "") + bearerToken)
                .build();
        return chain.proceed(request);
    }

    /**
     * Any casing of bearer becomes Bearer, and other schemes pass as given, so scheme BEARER with
     * token t gives Bearer t; a null scheme sends the bare token.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }
}
