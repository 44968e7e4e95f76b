/*
 * Adds an Authorization header carrying a bearer token, prefixed by the configured scheme and a
 * space, then passes the request on. If the request already has an Authorization header, or no
 * token has been set, it is sent as is.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.auth;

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


    /**
     * Any casing of "bearer" becomes "Bearer"; "BEARER" gives "Bearer", while "Token" stays
     * "Token".
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    /**
     * Get the bearer token.
     *
     * @return bearer token
     */
    public String getBearerToken() {
        return bearerToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An Authorization header set by the caller takes precedence over this interceptor.
        if (request.header("Authorization") != null || bearerToken == null) {
            return chain.proceed(request);
        }

        // With scheme "bearer" the prefix is "Bearer "; with a null scheme the prefix is empty and
        // the token is passed on its own.
        String headerValue = "";
        if (scheme != null) {
            headerValue += upperCaseBearer(scheme) + " ";
        }
        request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append(headerValue),
                bearerToken,
                request.newBuilder(),
                "Authorization");

        return chain.proceed(request);
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

}
