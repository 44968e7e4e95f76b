/*
 * Interceptor that adds an Authorization header built from an optional scheme and a settable
 * bearer token. It leaves the request unchanged when the request already carries Authorization or
 * when no token has been set.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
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

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If the request already has an authorization (eg. Basic auth), do nothing
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }

        // A null token means there is nothing to add. The check runs per request, so a token set
        // later applies to later requests.
        if (bearerToken == null) {
            return chain.proceed(request);
        }

        Request.Builder requestBuilder = request.newBuilder();
        String authBuilder = "";
        // With a null scheme the prefix stays empty and the header value is the token alone.
        if (scheme != null) {
            authBuilder = ModelStringHelper.build(new StringBuilder(), upperCaseBearer(scheme), " ");
        }
        // Adds the "Authorization" header (scheme prefix followed by the token) and rebuilds the request
        request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append(authBuilder), bearerToken, requestBuilder, "Authorization");
        return chain.proceed(request);
    }

    /**
     * Only the scheme "bearer", in any letter case, is normalised: "BEARER" becomes "Bearer",
     * while a scheme such as "Token" passes through unchanged.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
