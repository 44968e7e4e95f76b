/*
 * Puts an Authorization header made of a scheme prefix and a token on outgoing OkHttp requests,
 * once a token has been set through setBearerToken. Requests that already carry an Authorization
 * header, and calls made while the token is null, pass through unchanged, so a caller-supplied
 * header always wins.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.auth;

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
     * Any casing of bearer becomes Bearer, e.g. BEARER gives Bearer; other schemes are kept as
     * given.
     */
    private static String upperCaseBearer(String scheme) {
        return "bearer".equalsIgnoreCase(scheme) ? "Bearer" : scheme;
    }

    public String getBearerToken() {
        return this.bearerToken;
    }

    @Override // okhttp3.Interceptor

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") == null && this.bearerToken != null) {
            // A null scheme gives an empty prefix, so the token is sent alone; otherwise the
            // scheme and a space come first, as in Bearer abc.
            request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append(this.scheme != null ? ModelStringHelper.build(new StringBuilder(), upperCaseBearer(this.scheme), " ") : ""), this.bearerToken, request.newBuilder(), "Authorization");
        }
        return chain.proceed(request);
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
