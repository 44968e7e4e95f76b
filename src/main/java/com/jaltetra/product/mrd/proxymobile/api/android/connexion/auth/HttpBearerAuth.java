package com.jaltetra.product.mrd.proxymobile.api.android.connexion.auth;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor that add the Bearer token to the header.
 */
public class HttpBearerAuth implements Interceptor {
    private final String scheme;

    private String bearerToken;

    public HttpBearerAuth(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Any casing of "bearer", such as "BEARER", becomes "Bearer"; other schemes pass through
     * unchanged.
     */
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    /**
     * Gets the token, which together with the scheme, will be sent as the value of the Authorization header.
     *
     * @return The bearer token
     */
    public String getBearerToken() {
        return bearerToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A request that already carries an Authorization header is never overwritten. Nothing is
        // added while the token is null.
        if (request.header("Authorization") == null) {
            if (bearerToken != null) {
                Request.Builder requestBuilder = request.newBuilder();
                StringBuilder authorizationValue = new StringBuilder()
                        .append(scheme != null ? ModelStringHelper.build(new StringBuilder(), upperCaseBearer(scheme), " ") : "");
                request = StringUtils2.setHeaderWithPrefix(authorizationValue,
                        bearerToken, requestBuilder, "Authorization");
            }
        }
        return chain.proceed(request);
    }

    /**
     * Sets the token, which together with the scheme, will be sent as the value of the Authorization header.
     *
     * @param bearerToken The bearer token to send in the Authorization header
     */
    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
