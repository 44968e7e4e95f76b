package com.jaltetra.product.mrd.proxymobile.api.android.ppcs;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds API services in one of two modes. Either the client owns an OkHttpClient.Builder and can
 * still take interceptors, or it wraps an OkHttpClient that is already built.
 */
public class ApiClient {
    private Retrofit.Builder adapterBuilder;
    private Map<String, Interceptor> apiAuthorizations;
    private OkHttpClient.Builder okBuilder;
    private OkHttpClient okHttpClient;
    private JSON json;

    public ApiClient() {
        this.apiAuthorizations = new LinkedHashMap<>();
        createDefaultAdapter();
        this.okBuilder = new OkHttpClient.Builder();
    }

    public ApiClient(OkHttpClient okHttpClient) {
        this.apiAuthorizations = new LinkedHashMap<>();
        createDefaultAdapter();
        this.okHttpClient = okHttpClient;
    }

    /**
     * Auth names must be unique, and a name that is already present is rejected.
     */
    public ApiClient addAuthorization(String authName, Interceptor authorization) {
        if (this.apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        this.apiAuthorizations.put(authName, authorization);
        if (this.okBuilder == null) {
            throw new RuntimeException("The ApiClient was created with a built OkHttpClient so it's not possible to add an authorization interceptor to it");
        }
        this.okBuilder.addInterceptor(authorization);
        return this;
    }

    /**
     * Every service gets this base URL until the caller sets its own on the adapter builder, and
     * uses the converters built from this client's own JSON instance.
     */
    public void createDefaultAdapter() {
        this.json = new JSON();
        this.adapterBuilder = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonCustomConverterFactory.create(this.json.getGson()));
    }

    /**
     * A client passed to the constructor takes precedence. Otherwise the service is created from
     * okBuilder, so interceptors added before this call are included.
     */
    public <S> S createService(Class<S> serviceClass) {
        if (this.okHttpClient != null) {
            return this.adapterBuilder.client(this.okHttpClient).build().create(serviceClass);
        }
        return this.adapterBuilder.client(this.okBuilder.build()).build().create(serviceClass);
    }

    public Retrofit.Builder getAdapterBuilder() {
        return this.adapterBuilder;
    }

    public Map<String, Interceptor> getApiAuthorizations() {
        return this.apiAuthorizations;
    }

    public OkHttpClient.Builder getOkBuilder() {
        return this.okBuilder;
    }
}
