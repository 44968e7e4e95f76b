/*
 * OkHttp interceptor that attaches an API key to each outgoing request, in the place named at
 * construction: a query parameter, a header, or a Cookie header. The location and parameter name
 * are fixed once built. The key can be replaced with setApiKey and is read again on every call, so
 * later requests use the new value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {
    private final String location;
    private final String paramName;

    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public String getLocation() {
        return location;
    }

    public String getParamName() {
        return paramName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Example: a URL with query a=1, paramName key and apiKey xyz gives the query a=1&key=xyz;
        // with no query at all it is just key=xyz.
        if ("query".equals(location)) {
            String newQuery = request.url().uri().getQuery();
            String paramValue = paramName + "=" + apiKey;
            if (newQuery == null) {
                newQuery = paramValue;
            } else {
                newQuery += "&" + paramValue;
            }

            URI newUri;
            try {
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                // intercept may only throw IOException, so the URI error is wrapped in one.
                throw new IOException(e);
            }

            request = request.newBuilder().url(newUri.toURL()).build();
        } else if ("header".equals(location)) {
            request = request.newBuilder().addHeader(paramName, apiKey).build();
        } else if ("cookie".equals(location)) {
            request = request.newBuilder().addHeader("Cookie", String.format("%s=%s", paramName, apiKey)).build();
        }

        // Any location other than query, header or cookie sends the request on unchanged.
        return chain.proceed(request);
    }
}
