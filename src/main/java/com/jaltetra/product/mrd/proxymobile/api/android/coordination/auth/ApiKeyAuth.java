/*
 * Attaches an API key to each outgoing OkHttp request as a query parameter, a header or a cookie,
 * depending on the location string given at construction. The location and parameter name are
 * fixed, but the key lives in a mutable field that is read on every call. A setApiKey call
 * therefore affects all later requests that pass through the same interceptor.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.auth;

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
    
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String newQuery;
        Request request = chain.request();
        // Only the exact lowercase values query, header and cookie are matched; any other location
        // forwards the request unchanged.
        if ("query".equals(this.location)) {
            URI uri;
            String query = StringUtils2.getQuery(request);
            StringBuilder sb = new StringBuilder();
            sb.append(this.paramName);
            sb.append("=");
            sb.append(this.apiKey);
            // For paramName key and apiKey abc this builds key=abc. ModelStringHelper.concat joins
            // it to an existing query with an ampersand.
            String apiKeyParam = sb.toString();
            if (query != null) {
                newQuery = ModelStringHelper.concat(query, "&", apiKeyParam);
            } else {
                newQuery = apiKeyParam;
            }
            try {
                // The URI is rebuilt from its parts, so the new query replaces the old one while
                // scheme, authority, path and fragment are kept.
                uri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url().uri().getPath(), newQuery, request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                // intercept may only throw IOException, so the checked syntax error is wrapped in
                // one.
                throw new IOException(e);
            }
            request = StringUtils2.withUrl(uri, request.newBuilder());
        } else if ("header".equals(this.location)) {
            request = request.newBuilder().addHeader(this.paramName, this.apiKey).build();
        } else if ("cookie".equals(this.location)) {
            request = StringUtils2.formatHeader("%s=%s", new Object[]{this.paramName, this.apiKey}, request.newBuilder(), "Cookie");
        }
        return chain.proceed(request);
    }
    
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
