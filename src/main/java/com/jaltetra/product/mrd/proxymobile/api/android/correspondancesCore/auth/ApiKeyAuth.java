/*
 * OkHttp interceptor that adds an API key to each outgoing request as a query parameter, a header
 * or a Cookie header, chosen by the location fixed at construction. The key itself is mutable and
 * is read on every intercept, so setApiKey changes later requests without rebuilding the client.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;

public class ApiKeyAuth implements Interceptor {
    private final String location;
    private final String paramName;

    private String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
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

        // Matching is exact and case-sensitive, so any other location passes the request through
        // unchanged.
        if ("query".equals(location)) {
            // Appends to any existing query: for example, a=1 with name k and key K becomes
            // a=1&k=K.
            String newQuery = request.url().uri().getQuery();
            String paramUrl = paramName + "=" + apiKey;
            if (newQuery == null) {
                newQuery = paramUrl;
            } else {
                newQuery += "&" + paramUrl;
            }

            URI newUri;
            try {
                // The five-argument URI constructor quotes illegal characters. Its checked
                // URISyntaxException is wrapped because intercept may only throw IOException.
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            request = request.newBuilder().url(newUri.toURL()).build();
        } else if ("header".equals(location)) {
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        } else if ("cookie".equals(location)) {
            request = request.newBuilder()
                    .addHeader("Cookie", String.format("%s=%s", paramName, apiKey))
                    .build();
        }

        return chain.proceed(request);
    }
}
