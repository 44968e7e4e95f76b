/*
 * Adds an API key to each outgoing OkHttp request, in the query string, a header or a Cookie
 * header as chosen by the location given at construction. The key is set later through setApiKey
 * and read on every intercept. A location other than "query", "header" or "cookie" forwards the
 * request unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.gamification.auth;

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

        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);
            // Example: paramName "api_key" and key "k1" give "api_key=k1". With an existing query
            // "page=2", that pair goes to ModelStringHelper.concat after "&"; with no query, the
            // pair becomes the whole query.
            String paramValue = paramName + "=" + apiKey;
            if (newQuery == null) {
                newQuery = paramValue;
            } else {
                newQuery = ModelStringHelper.concat(newQuery, "&", paramValue);
            }
            URI newUri;
            try {
                // Rebuilding from parts keeps the scheme, authority, path and fragment while
                // swapping in the new query. A failure is rethrown as IOException, the only
                // checked type intercept may throw.
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            request = StringUtils2.withUrl(newUri, request.newBuilder());
        } else if ("header".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            // addHeader appends, so a header that already uses paramName is kept beside the new
            // one.
            request = requestBuilder.addHeader(paramName, apiKey).build();
        } else if ("cookie".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            request = StringUtils2.formatHeader("%s=%s", new Object[]{paramName, apiKey}, requestBuilder, "Cookie");
        }
        return chain.proceed(request);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

}
