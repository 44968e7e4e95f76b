/*
 * Adds an API key to each outgoing OkHttp request, in the place chosen at construction: as a query
 * parameter, as a request header, or through a cookie helper. The key is set separately and read
 * on every intercepted call, so it can change between requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {

    /**
     * Compared case-sensitively with "query", "header" and "cookie"; any other value, null
     * included, sends the request unchanged.
     */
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

        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);
            String paramValue = paramName + "=" + apiKey;
            // With query "a=1", name "key" and key "k" the result is "a=1&key=k"; with no query it
            // is just "key=k".
            String updatedQuery = newQuery == null ? paramValue : newQuery + "&" + paramValue;
            URI newUri;
            try {
                // The five-part constructor rebuilds the URI with only the query replaced, keeping
                // scheme, authority, path and fragment.
                newUri = new URI(
                    request.url().uri().getScheme(),
                    request.url().uri().getAuthority(),
                    request.url().uri().getPath(), updatedQuery,
                    request.url().uri().getFragment()
                );
            } catch (URISyntaxException e) {
                // Wrapped because intercept may only throw IOException.
                throw new IOException(e);
            }
            request = StringUtils2.withUrl(newUri, request.newBuilder());
        } else if ("header".equals(location)) {
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        } else if ("cookie".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            request = StringUtils2.formatHeader("%s=%s", new Object[]{paramName, apiKey}, requestBuilder, "Cookie");
        }

        return chain.proceed(request);
    }

}
