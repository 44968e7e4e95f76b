/*
 * Sets an Authorization header from a stored token on requests that don't already carry one,
 * prefixing the configured scheme. The token is read at each intercept, so setBearerToken affects
 * later requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.auth;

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
     * Only the spelling of bearer is normalized, in any case: BEARER or bearer give Bearer, while
     * Basic stays Basic.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String authorization = request.header("Authorization");
        // An Authorization header already on the request wins, and without a token the request
        // passes through untouched.
        if (authorization == null && this.bearerToken != null) {
            // A null scheme gives an empty prefix.
            StringBuilder headerValue = new StringBuilder()
                    .append(scheme != null ? ModelStringHelper.build(new StringBuilder(), upperCaseBearer(scheme), " ") : "");
            request = StringUtils2.setHeaderWithPrefix(headerValue, this.bearerToken,
                    request.newBuilder(), "Authorization");
        }

        return chain.proceed(request);
    }
}
