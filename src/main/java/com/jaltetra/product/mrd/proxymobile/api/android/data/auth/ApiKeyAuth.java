package com.jaltetra.product.mrd.proxymobile.api.android.data.auth;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key to every request that passes through, as a query parameter, a header or a
 * cookie chosen by location. Any other location value sends the request unchanged.
 */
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
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if ("query".equals(location)) {
            // The key goes after any existing query, so earlier parameters keep their order: with
            // query "a=1" the result is "a=1&" + paramName + "=" + apiKey. Existing parameters keep
            // their encoded form; the name and key are encoded as query values.
            HttpUrl newUrl = request.url().newBuilder()
                    .addQueryParameter(paramName, apiKey)
                    .build();

            request = request.newBuilder().url(newUrl).build();
        }

        if ("header".equals(location)) {
            request = request.newBuilder()
                    .addHeader(paramName, apiKey)
                    .build();
        }
        if ("cookie".equals(location)) {
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.addHeader("Cookie", String.format("%s=%s", new Object[]{this.paramName, this.apiKey}));
            request = requestBuilder.build();
        }

        return chain.proceed(request);
    }
}
