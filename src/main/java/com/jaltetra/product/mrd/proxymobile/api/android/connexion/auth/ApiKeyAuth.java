/*
 * Adds an API key to each outgoing OkHttp request before it continues down the chain, putting it
 * in the query string, in a header, or in a Cookie header, according to the location given at
 * construction. The key is supplied afterwards through setApiKey and read on every call to
 * intercept, so a new key applies to later requests. A location other than the three handled
 * values leaves requests unchanged.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.auth;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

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

    /**
     * Gets the api key.
     * @return The apis Key.
     */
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

        // The literals come first in these equals checks, so a null location matches no branch and
        // the request is forwarded as it was.
        if ("query".equals(location)) {
            String newQuery = StringUtils2.getQuery(request);

            String paramUrl =  paramName + "=" + apiKey;
            if (newQuery == null) {
                newQuery = paramUrl;
            } else {
                newQuery = ModelStringHelper.concat(newQuery, "&", paramUrl);
            }

            URI newUri;
            try {
                // The five-argument URI constructor quotes characters that are illegal in each
                // component. A syntax failure is rethrown as IOException so that it fits the
                // signature of intercept.
                newUri = new URI(request.url().uri().getScheme(), request.url().uri().getAuthority(),
                        request.url().uri().getPath(), newQuery, request.url().uri().getFragment()
                );
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }

            Request.Builder requestBuilder = request.newBuilder();
            request = StringUtils2.withUrl(newUri, requestBuilder);
        } else if ("header".equals(location)) {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request stays next to this one.
            request = request.newBuilder().addHeader(paramName, apiKey).build();
        }else if ("cookie".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            request = StringUtils2.formatHeader("%s=%s",
                    new Object[]{paramName, apiKey}, requestBuilder, "Cookie");
        }
        return chain.proceed(request);
    }

    /**
     * Set the Api key
     * @param apiKey API Key
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
