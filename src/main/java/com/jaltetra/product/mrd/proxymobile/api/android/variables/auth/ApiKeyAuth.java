/*
 * Attaches a configured API key to every outgoing OkHttp request before handing it down the
 * interceptor chain. The key goes into the query string, a header or a cookie, depending on the
 * location given at construction. The location and parameter name are fixed. The key can be
 * changed through setApiKey and is read again on each intercept call, so a new key applies from
 * the next request on.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyAuth implements Interceptor {
    /**
     * Compared case-sensitively against "query", "header" and "cookie"; any other value sends the
     * request unchanged.
     */
    private final String location;
    private final String paramName;

    private String apiKey;


    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    /**
     * Get the API key.
     *
     * @return API key
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * Get the API location.
     *
     * @return Location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Get the parameter name.
     *
     * @return Parameter name
     */
    public String getParamName() {
        return paramName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);
            // Example: existing query "a=1", paramName "key", apiKey "xyz" gives "a=1&key=xyz";
            // with no existing query the result is just "key=xyz".
            String paramUrl = paramName + "=" + apiKey;
            if (newQuery != null) {
                newQuery += "&" + paramUrl;
            } else {
                newQuery = paramUrl;
            }
            URI newUri;
            // Rebuilds the URI from the original scheme, authority, path and fragment around the
            // new query; intercept may only throw IOException, so a URISyntaxException is wrapped.
            try {
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url().uri().getPath(), newQuery,
                        request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            request = StringUtils2.withUrl(newUri, request.newBuilder());
        } else if ("header".equals(location)) {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request stays alongside this one.
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        } else if ("cookie".equals(location)) {
            request = StringUtils2.formatHeader("%s=%s",
                    new Object[]{paramName, apiKey},
                    request.newBuilder(),
                    "Cookie");
        }

        // Proceeds with the rebuilt request, or with the original one when the location matched no
        // branch.
        return chain.proceed(request);
    }

    /**
     * Set the API key.
     *
     * @param apiKey API key
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

}
