/*
 * Adds an API key to each outgoing OkHttp request, in the query string, a header or a cookie,
 * depending on the location fixed at construction. The key can be changed and is read inside
 * intercept, so setApiKey affects later requests. Any other location, null included, passes the
 * request on unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.auth;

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
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);
            // Plain string concatenation, so an unset key is sent as the text null, for example
            // key=null.
            String paramValue = paramName + "=" + apiKey;
            // A null query means the URL had none, so the pair becomes the whole query instead of
            // being appended after an ampersand.
            newQuery = newQuery == null ? paramValue
                    : ModelStringHelper.concat(newQuery, "&", paramValue);

            URI newUri;
            try {
                // The multi-argument URI constructor quotes characters that are illegal in a
                // query. Its checked URISyntaxException is rewrapped because intercept may only
                // throw IOException.
                newUri = new URI(request.url().uri().getScheme(),
                        request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery,
                        request.url().uri().getFragment());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            request = StringUtils2.withUrl(newUri,
                    request.newBuilder());
        } else if ("header".equals(location)) {
            // addHeader appends, so a header of the same name that is already present is kept
            // beside the new one.
            request = request
                    .newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        } else if ("cookie".equals(location)) {
            request = StringUtils2.formatHeader(
                    "%s=%s",
                    new Object[]{paramName, apiKey},
                    request.newBuilder(), "Cookie"
            );
        }

        return chain.proceed(request);
    }
}
