/*
 * An OkHttp interceptor that attaches an API key to each request passing through it. The place is
 * chosen by location: the URL query for "query", a header for "header", or a Cookie header for
 * "cookie". Any other location value forwards the request unchanged. The key is read on every
 * intercept call, so setApiKey can change it between requests, while location and paramName stay
 * fixed from construction.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth
    implements Interceptor
{

    private final String location;
    private final String paramName;
    /**
     * Not final and null until setApiKey is called; while it is null, the query branch writes the
     * literal text null, as StringBuilder does.
     */
    private String apiKey;

    public ApiKeyAuth(String location, String paramName)
    {
        this.location = location;
        this.paramName = paramName;
    }

    public String getApiKey()
    {
        return apiKey;
    }

    public String getLocation()
    {
        return location;
    }

    public String getParamName()
    {
        return paramName;
    }

    @Override
    public Response intercept(Interceptor.Chain chain)
        throws IOException
    {
        Request request = chain.request();
        // Putting the literal first keeps a null location from throwing; a null location matches
        // no branch and the request passes through as is.
        if ("query".equals(location)) {
            String query = StringUtils2.getQuery(request);
            // With paramName "api_key" and apiKey "abc" this is "api_key=abc". When the URL
            // already has a query, that query, "&" and this pair are handed to
            // ModelStringHelper.concat.
            String keyParam = (new StringBuilder()).append(paramName).append("=").append(apiKey).toString();
            if (query != null) {
                keyParam = ModelStringHelper.concat(query, "&", keyParam);
            }
            URI uri;
            try {
                // The URI is rebuilt from the old scheme, authority, path and fragment with the
                // new query in place of the old one. intercept may only throw IOException, so the
                // syntax error is wrapped in one.
                uri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url().uri().getPath(), keyParam, request.url().uri().getFragment());
            }
            catch (URISyntaxException urisyntaxexception) {
                throw new IOException(urisyntaxexception);
            }
            request = StringUtils2.withUrl(uri, request.newBuilder());
        } else
        if ("header".equals(location))
        {
            okhttp3.Request.Builder builder = request.newBuilder();
            String name = paramName;
            String value = apiKey;
            // addHeader adds another value rather than replacing one already set under the same
            // name.
            request = builder.addHeader(name, value).build();
        }
        else
        if ("cookie".equals(location))
        {
            okhttp3.Request.Builder builder = request.newBuilder();
            String value = apiKey;
            Object args[] = new Object[2];
            args[0] = paramName;
            args[1] = value;
            request = StringUtils2.formatHeader("%s=%s", args, builder, "Cookie");
        }
        return chain.proceed(request);
    }

    public void setApiKey(String apiKey)
    {
        this.apiKey = apiKey;
    }
}
