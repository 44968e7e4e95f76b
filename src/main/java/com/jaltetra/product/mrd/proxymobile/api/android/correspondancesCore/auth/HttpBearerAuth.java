package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.auth;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;

/**
 * The token is read on every request, so setBearerToken affects the next call without rebuilding
 * the client.
 */
public class HttpBearerAuth implements Interceptor {
    private final String scheme;

    private String bearerToken;

    public HttpBearerAuth(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Returns the token sent in the {@code Authorization} header.
     *
     * @return The bearer token
     */
    public String getBearerToken() {
        return bearerToken;
    }

    /**
     * Sets the token sent in the {@code Authorization} header, prefixed by the scheme if one is set.
     *
     * @param bearerToken String indicating the Auth token
     */
    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Only adds the header when the request has none and a token is set
        if (request.header("Authorization") == null && bearerToken != null) {
            // Scheme "bearer" with token "t" gives "Bearer t". A null scheme sends only "t".
            request = request.newBuilder().addHeader("Authorization", new StringBuilder()
                .append((scheme != null) ? upperCaseBearer(scheme) + " " : "")
                .append(bearerToken).toString()).build();
        }

        return chain.proceed(request);
    }

    //Matches case-insensitive "bearer" to "Bearer" if present
    private static String upperCaseBearer(String scheme) {
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }
}
