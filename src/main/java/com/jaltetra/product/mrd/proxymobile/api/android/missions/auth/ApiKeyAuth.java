/*
 * OkHttp interceptor that adds a stored API key to each request it sees, then passes the request
 * down the chain. The location fixed at construction decides where the key goes: appended to the
 * query string, added as a header named paramName, or written through a Cookie header. Any other
 * location leaves the request unchanged. The key sits in a mutable field that is read on each
 * intercept, so a key set with setApiKey after the interceptor is installed applies to later
 * requests.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.auth;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.StringUtils2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An API key authentication.
 */
public class ApiKeyAuth implements Interceptor {

    private final String location;

    private final String paramName;

    /**
     * Not set by the constructor, so it stays null until setApiKey is called.
     */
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
     * Get the API key location.
     *
     * @return API key location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Get the param name.
     *
     * @return parameter name
     */
    public String getParamName() {
        return paramName;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if ("query".equals(location)) {
            String value = StringUtils2.getQuery(request);
            // Example: paramName "api_key" with key "k1" gives "api_key=k1". An existing query
            // such as "a=1" is passed to concat together with "&" and this pair, with the pair
            // last.
            String newParam = paramName + "=" + apiKey;

            String newQuery = newParam;
            if (value != null) {
                newQuery = ModelStringHelper.concat(value, "&", newParam);
            }

            URI newUri;
            try {
                // The five-argument URI constructor keeps the scheme, authority, path and fragment
                // and replaces only the query. A syntax error is wrapped in IOException because
                // that is the only checked type intercept may throw.
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(), request.url()
                        .uri().getPath(), newQuery, request.url().uri().getFragment());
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
            request = StringUtils2.formatHeader("%s=%s", new Object[] {paramName, apiKey}, builder, "Cookie");
        }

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
