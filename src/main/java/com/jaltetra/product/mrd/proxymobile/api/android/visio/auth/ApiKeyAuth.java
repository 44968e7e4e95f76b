/*
 * Adds an API key to each outgoing OkHttp request as a query parameter, a header or a cookie,
 * chosen by the location string. The location and parameter name are fixed at construction, while
 * the key comes later through setApiKey and is read on every intercepted call. Any other location
 * string leaves the request unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.auth;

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
        return this.apiKey;
    }

    public String getLocation() {
        return this.location;
    }

    public String getParamName() {
        return this.paramName;
    }

    @Override // okhttp3.Interceptor

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The key is joined to any existing query with an ampersand, e.g. query a=1 with paramName
        // key and apiKey xyz gives a=1&key=xyz. With no query it is just key=xyz, and a key never
        // set appears as key=null.
        if ("query".equals(this.location)) {
            String encodedQuery = StringUtils2.getQuery(request);
            String query = this.paramName + "=" + this.apiKey;
            if (encodedQuery != null) {
                query = ModelStringHelper.concat(encodedQuery, "&", query);
            }
            try {
                // The URI is rebuilt from the original scheme, authority, path and fragment so
                // only the query changes; URISyntaxException is wrapped because intercept may only
                // throw IOException.
                request = StringUtils2.withUrl(new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url().uri().getPath(), query, request.url().uri().getFragment()), request.newBuilder());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        } else if ("header".equals(this.location)) {
            // addHeader adds alongside any existing header of the same name instead of replacing
            // it.
            request = request.newBuilder().addHeader(this.paramName, this.apiKey).build();
        } else if ("cookie".equals(this.location)) {
            // The %s=%s pattern turns session and abc into session=abc, passed with the Cookie
            // header name.
            request = StringUtils2.formatHeader("%s=%s", new Object[]{this.paramName, this.apiKey}, request.newBuilder(), "Cookie");
        }
        return chain.proceed(request);
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
