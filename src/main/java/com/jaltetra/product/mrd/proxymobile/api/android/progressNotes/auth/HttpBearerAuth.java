/*
 * An OkHttp interceptor that adds an Authorization header to requests that lack one, made of the
 * scheme as a prefix followed by the bearer token set through setBearerToken.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpBearerAuth
    implements Interceptor
{

    private final String scheme;
    private String bearerToken;

    public HttpBearerAuth(String scheme)
    {
        this.scheme = scheme;
    }

    /**
     * Turns "bearer" in any letter case, such as "BEARER", into "Bearer"; any other scheme comes
     * back unchanged.
     */
    private static String upperCaseBearer(String value)
    {
        return "bearer".equalsIgnoreCase(value) ? "Bearer" : value;
    }

    public String getBearerToken()
    {
        return bearerToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain)
        throws IOException
    {
        Request request = chain.request();
        // A request that already carries Authorization keeps it, and nothing is added while no
        // token has been set.
        if (request.header("Authorization") == null && bearerToken != null) {
            okhttp3.Request.Builder builder = request.newBuilder();
            // A null scheme gives an empty prefix, so the header then holds only the token.
            String prefix = scheme != null ? ModelStringHelper.build(new StringBuilder(), upperCaseBearer(scheme), " ") : "";
            request = StringUtils2.setHeaderWithPrefix((new StringBuilder()).append(prefix), bearerToken, builder, "Authorization");
        }
        return chain.proceed(request);
    }

    public void setBearerToken(String bearerToken)
    {
        this.bearerToken = bearerToken;
    }
}
