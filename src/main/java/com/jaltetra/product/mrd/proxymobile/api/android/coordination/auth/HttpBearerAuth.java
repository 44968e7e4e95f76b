/*
 * Adds an Authorization header, made of an optional scheme and a settable bearer token, to OkHttp
 * requests. A request is left untouched if it already carries Authorization or if no token has
 * been set yet.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.auth;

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
     * Any casing of bearer becomes Bearer, so BEARER gives Bearer; other schemes pass through as
     * given.
     */
    private static final String upperCaseBearer(String scheme) {
        return "bearer".equalsIgnoreCase(scheme) ? "Bearer" : scheme;
    }
    
    public String getBearerToken() {
        return this.bearerToken;
    }
    
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") == null && this.bearerToken != null) {
            Request.Builder newBuilder = request.newBuilder();
            StringBuilder sb = new StringBuilder();
            // sb gets the normalized scheme and a single space through ModelStringHelper.build;
            // with a null scheme no scheme text goes into sb.
            if (this.scheme != null) {
                sb.append(ModelStringHelper.build(new StringBuilder(), upperCaseBearer(this.scheme), " "));
            }
            request = StringUtils2.setHeaderWithPrefix(sb, this.bearerToken, newBuilder, "Authorization");
        }
        return chain.proceed(request);
    }
    
    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }
}
