/*
 * Adds a stored API key to outgoing OkHttp requests, in the query string, as a Cookie header or as
 * a named header, depending on the location given at construction. The location and parameter name
 * are fixed. The key is set later through setApiKey and read again on each intercept call, so it
 * can change between requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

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

        // Location is matched exactly and with case; any value other than query, cookie or header
        // sends the request on unchanged.
        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);
            String paramValue = paramName + "=" + apiKey;
            // If there is no existing query, the pair becomes the whole query; otherwise it is
            // joined with an ampersand, so a=1 becomes a=1&key=abc.
            if (newQuery == null) {
                newQuery = paramValue;
            } else {
                newQuery = ModelStringHelper.concat(newQuery, "&", paramValue);
            }

            URI newUri;
            try {
                // Only the query is replaced; scheme, authority, path and fragment come from the
                // original URI, and a URISyntaxException is rethrown as IOException to fit the
                // interceptor signature.
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            request = StringUtils2.withUrl(newUri, request.newBuilder());
        } else if ("cookie".equals(location)) {
            request = StringUtils2.formatHeader("%s=%s", new Object[]{paramName, apiKey}, request.newBuilder(), "Cookie");
        } else if ("header".equals(location)) {
            request = request.newBuilder().addHeader(paramName, apiKey).build();
        }

        return chain.proceed(request);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
