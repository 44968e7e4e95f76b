package com.jaltetra.product.mrd.proxymobile.api.android.data.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key to every request that passes through, as a query parameter, a header or a
 * cookie chosen by location. Any other location value sends the request unchanged.
 */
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

        if ("query".equals(location)) {
            // The key goes after any existing query, so earlier parameters keep their order: with
            // query "a=1" the result is "a=1&" + paramName + "=" + apiKey.
            String newQuery = request.url().uri().getQuery();

            String paramValue = paramName + "=" + apiKey;

            if (newQuery != null) {
                newQuery += ( "&" + paramValue);
            } else {
                newQuery = paramValue;
            }

            // note: URI handles encoding of query parameters
            URI newUri;
            try {
                newUri = new URI(request.url().uri().getScheme(),
                        request.url().uri().getAuthority(),
                        request.url().uri().getPath(),
                        newQuery,
                        request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                // Rethrown as IOException, the only checked exception intercept may throw.
                throw new IOException(e);
            }

            request = request.newBuilder().url(newUri.toURL()).build();
        }

        if ("header".equals(location)) {
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        }
        if ("cookie".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.addHeader("Cookie", String.format("%s=%s", new Object[]{this.paramName, this.apiKey}));
            request = requestBuilder.build();
        }

        return chain.proceed(request);
    }
}
