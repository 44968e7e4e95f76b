/*
 * OkHttp interceptor that adds an Authorization header made of an optional scheme prefix and the
 * token set through setBearerToken. It forwards the request untouched when the request already
 * carries an Authorization header or when no token has been set.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.auth;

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
     * Any casing of bearer is normalised to Bearer; other schemes pass through as given.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }

        if (bearerToken == null) {
            return chain.proceed(request);
        }

        Request.Builder builder = request.newBuilder();
        // A null scheme gives no prefix; a scheme of bearer or BEARER gives the prefix Bearer
        // followed by a space.
        String valueHeader = (scheme != null) ? (upperCaseBearer(scheme) + " ") : "";
        request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append(valueHeader), bearerToken, builder, "Authorization");

        return chain.proceed(request);
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
