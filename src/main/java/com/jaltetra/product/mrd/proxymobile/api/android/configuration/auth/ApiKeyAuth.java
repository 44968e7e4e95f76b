/*
 * OkHttp interceptor that attaches an API key to each outgoing request, in the query string, in a
 * header or in a cookie, as chosen by the location string given at construction. Location and
 * parameter name are fixed, but the key is mutable and read on every intercept call, so setApiKey
 * changes it for later requests. Any location other than query, header or cookie forwards the
 * request unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.auth;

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
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // Example: with paramName api_key, key abc and an existing query a=1 returned by the
        // helper, the new query is a=1&api_key=abc; when the helper returns null it is just
        // api_key=abc.
        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);
            String paramValue = paramName + "=" + apiKey;
            newQuery = (newQuery == null) ? paramValue : newQuery + "&" + paramValue;

            URI newUri;
            // The URI is rebuilt from its parts so the extended query joins the original scheme,
            // authority, path and fragment; URISyntaxException is wrapped because intercept may
            // only throw IOException.
            try {
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            request = StringUtils2.withUrl(newUri, request.newBuilder());
        } else if ("header".equals(location)) {
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        } else if ("cookie".equals(location)) {
            Request.Builder builder = request.newBuilder();
            request = StringUtils2.formatHeader("%s=%s", new Object[]{paramName, apiKey}, builder, "Cookie");
        }

        return chain.proceed(request);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
