/*
 * OkHttp interceptor that attaches an API key to each outgoing request. Depending on the location
 * given at construction, the key goes into the query string, into a header, or into a Cookie
 * header. The location and parameter name are fixed, but the key is mutable and is read on every
 * intercept call, so setApiKey affects only requests that pass through afterwards.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {

    private final String location;

    private final String paramName;

    /**
     * Not set by the constructor, so it stays null until setApiKey is called.
     */
    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getLocation() {
        return location;
    }

    public String getParamName() {
        return paramName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The location is matched case-sensitively against "query", "header" and "cookie". Any
        // other value, including null, leaves the request untouched, and it proceeds as it was.
        if ("query".equals(location)) {
            // Starts from the request's current query, if any
            String newQuery = StringUtils2.getQuery(request);
            final String paramUrl = paramName + "=" + apiKey;
            if (newQuery == null) {
                newQuery = paramUrl;
            } else {
                newQuery = ModelStringHelper.concat(newQuery, "&", paramUrl);
            }
            URI newUri;
            try {
                // The five-argument URI constructor quotes characters that are illegal in each
                // component. A URISyntaxException is rethrown as IOException so that it fits the
                // interceptor's signature.
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            Request.Builder requestBuilder = request.newBuilder();
            // Rebuilds the request with the new URI
            request = StringUtils2.withUrl(newUri, requestBuilder);
        } else if ("header".equals(location)) {
            // OkHttp's addHeader appends rather than replaces, so a header of the same name
            // already on the request is kept alongside the key.
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        } else if ("cookie".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            // Adds a "Cookie" header formatted as name=value and rebuilds the request
            request = StringUtils2.formatHeader("%s=%s", new Object[]{paramName, apiKey}, requestBuilder, "Cookie");
        }

        return chain.proceed(request);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
