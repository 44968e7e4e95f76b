package com.jaltetra.product.mrd.proxymobile.api.android.missions.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP Bearer authentication
 */
public class HttpBearerAuth implements Interceptor {
    /**
     * May be null. The token is then sent with no scheme prefix, because authorizationString is
     * empty.
     */
    private final String scheme;

    /**
     * Read on every request, so a change applies to later calls. While it is null, requests pass
     * through unchanged.
     */
    private String bearerToken;

    public HttpBearerAuth(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Upper case the Bearer keyword.
     *
     * @param scheme Authorization scheme (e.g. bearer, Bearer)
     * @return Normalized authorization scheme (e.g. Bearer)
     */
    private static String upperCaseBearer(String scheme) {
        // Only "bearer" is rewritten, in any letter case. "BEARER" becomes "Bearer", while "Basic"
        // or "Token" is returned as given.
        return ("bearer".equalsIgnoreCase(scheme)) ? "Bearer" : scheme;
    }

    /**
     * Get the token, expected scheme of the token was "Bearer".
     *
     * @return bearer token
     */
    public String getBearerToken() {
        return bearerToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // If the request already have an authorization (eg Basic auth), do nothing
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }

        // If the bearerToken is null, then do nothing
        if (bearerToken == null) {
            return chain.proceed(request);
        }

        // Reached only when no Authorization header is present and a token is set, so an explicit
        // header always wins.
        Request.Builder builder = request.newBuilder();
        String authorizationString = (scheme != null ? ModelStringHelper.build(new StringBuilder(),
                upperCaseBearer(scheme), " ") : "");
        request = StringUtils2.setHeaderWithPrefix(new StringBuilder().append(authorizationString), bearerToken, builder, "Authorization");

        return chain.proceed(request);
    }

    /**
     * Set the token, expected scheme of the token was "Bearer"
     *
     * @param bearerToken bearer token
     */
    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
