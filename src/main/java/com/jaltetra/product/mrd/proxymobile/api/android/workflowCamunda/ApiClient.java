/*
 * Builds Retrofit service proxies on top of OkHttp. Construction prepares a shared
 * Retrofit.Builder with an RxJava2 call adapter and the scalars and Gson converters, together with
 * either a fresh OkHttpClient.Builder or a client supplied by the caller. Authorization
 * interceptors are registered by name in an insertion-ordered map and added to the OkHttp builder.
 * The credential setters update the first registered interceptor of the matching type.
 * createService builds the HTTP client and the Retrofit instance when it is called, so
 * interceptors must be registered before the services that should use them are created.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.auth.ApiKeyAuth;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.auth.HttpBasicAuth;
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.auth.HttpBearerAuth;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    /**
     * Shared by every createService call. Each call sets a client on it before building.
     */
    private Retrofit.Builder adapterBuilder;
    private JSON json;

    /**
     * The no-argument constructor sets okBuilder and leaves this null, while the OkHttpClient
     * constructor does the reverse. createService picks its path according to which of the two is
     * set.
     */
    private OkHttpClient okHttpClient;
    private OkHttpClient.Builder okBuilder;

    /**
     * A LinkedHashMap keeps registration order, which decides which interceptor setApiKey,
     * setBearerToken and setCredentials pick when several share a type.
     */
    private Map<String, Interceptor> apiAuthorizations;

    public ApiClient() {
        apiAuthorizations = new LinkedHashMap<String, Interceptor>();
        // This also creates json, which the date-format setters dereference.
        createDefaultAdapter();
        this.okBuilder = new OkHttpClient.Builder();
    }
    public ApiClient(OkHttpClient okHttpCLient) {
        apiAuthorizations = new LinkedHashMap<String, Interceptor>();
        createDefaultAdapter();
        // No OkHttp builder exists here, so addAuthorization throws, and createService uses this
        // client exactly as given.
        this.okHttpClient = okHttpCLient;
    }

    public ApiClient(String[] authNames)
    {
        this();
        for(String authName : authNames) {
            throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
        }
    }

    public ApiClient(String authName)
    {
        this(new String[]{authName});
    }

    public ApiClient(String authName, String apiKey)
    {
        this(authName);
        this.setApiKey(apiKey);
    }

    public ApiClient(String authName, String username, String password)
    {
        this(authName);
        this.setCredentials(username, password);
    }

    public ApiClient addAuthorization(String authName, Interceptor authorization) {
        // A duplicate name is rejected with a RuntimeException before the map changes.
        if (apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        this.apiAuthorizations.put(authName, authorization);
        if (okBuilder == null) {
            throw new RuntimeException("The ApiClient was created with a built OkHttpClient so it's not possible to add an authorization interceptor to it");
        }
        // OkHttp copies the builder's interceptors when build() runs, so this interceptor reaches
        // only services created after this call.
        okBuilder.addInterceptor(authorization);
        return this;
    }

    /**
     * Appends every registered interceptor, in registration order, to the given builder, which may
     * belong to another client.
     */
    public void addAuthsToOkBuilder(OkHttpClient.Builder okBuilder) {
        for(Interceptor apiAuthorization : this.apiAuthorizations.values()) {
            okBuilder.addInterceptor(apiAuthorization);
        }
    }


    public void configureFromOkclient(OkHttpClient okClient)
    {
        // newBuilder keeps the supplied client's configuration and interceptors, and the
        // registered authorizations are appended after them.
        this.okBuilder = okClient.newBuilder();
        addAuthsToOkBuilder(okBuilder);
    }

    public Map<String, Interceptor> getApiAuthorizations() {
        return apiAuthorizations;
    }

    /**
     * Replaces the map as a whole. Interceptors already added to okBuilder stay there, and the new
     * map affects only later lookups and addAuthsToOkBuilder.
     */
    public ApiClient setApiAuthorizations(Map<String, Interceptor> apiAuthorizations) {
        this.apiAuthorizations = apiAuthorizations;
        return this;
    }

    public ApiClient setApiKey(String apiKey) {
        // Because of the break, only the first ApiKeyAuth in registration order receives the key.
        // When none is registered, nothing changes and the client is still returned.
        for(Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof ApiKeyAuth) {
                ApiKeyAuth keyAuth = (ApiKeyAuth) apiAuthorization;
                keyAuth.setApiKey(apiKey);
                break;
            }
        }
        return this;
    }

    public ApiClient setBearerToken(String bearerToken) {
        // Same lookup as setApiKey, applied to the first HttpBearerAuth.
        for(Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof HttpBearerAuth) {
                HttpBearerAuth bearerAuth = (HttpBearerAuth) apiAuthorization;
                bearerAuth.setBearerToken(bearerToken);
                break;
            }
        }
        return this;
    }

    public ApiClient setCredentials(String username, String password) {
        // Same lookup as setApiKey, applied to the first HttpBasicAuth.
        for(Interceptor apiAuthorization : apiAuthorizations.values()) {
            if (apiAuthorization instanceof HttpBasicAuth) {
                HttpBasicAuth basicAuth = (HttpBasicAuth) apiAuthorization;
                basicAuth.setCredentials(username, password);
                break;
            }
        }
        return this;
    }

    public ApiClient setOffsetDateTimeFormat(DateTimeFormatter formatter) {
        // Passes the formatter to the shared JSON instance created in createDefaultAdapter.
        json.setOffsetDateTimeFormat(formatter);
        return this;
    }

    public ApiClient setLocalDateFormat(DateTimeFormatter formatter) {
        json.setLocalDateFormat(formatter);
        return this;
    }

    public void createDefaultAdapter() {
        json = new JSON();
        // Retrofit.Builder.build() fails without a base URL. This one applies unless a caller
        // changes or replaces the builder through getAdapterBuilder or setAdapterBuilder.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("http://localhost/");

        // Retrofit tries converter factories in the order they were added, so for String and
        // primitive types the scalars factory is consulted before the Gson-based one.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create());


        // Uses the Gson held by json and handles every type the scalars factory declines, such as
        // the model classes.
        retrofitBuilder.addConverterFactory(GsonCustomConverterFactory.create(json.getGson()));
        this.adapterBuilder = retrofitBuilder;
    }

    /**
     * Set the date format used to parse/format date parameters.
     *
     * @param dateFormat Date format.
     * @return ApiClient.
     */
    public ApiClient setDateFormat(DateFormat dateFormat) {
        json.setDateFormat(dateFormat);
        return this;
    }

    /**
     * Set the SQL date format used to parse/format date parameters.
     *
     * @param sqlDateFormat SQL date format.
     * @return ApiClient.
     */
    public ApiClient setSqlDateFormat(DateFormat sqlDateFormat) {
        json.setSqlDateFormat(sqlDateFormat);
        return this;
    }


    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    /**
     * Returns null for instances constructed from an OkHttpClient.
     */
    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public ApiClient setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
        return this;
    }

    public <S> S createService(Class<S> serviceClass) {
        // A supplied client takes precedence over okBuilder whenever it is non-null.
        if(okHttpClient != null){

            // client() changes the shared adapterBuilder, so the last client set stays on it for
            // later builds.
            adapterBuilder.client(okHttpClient);
            return adapterBuilder.build().create(serviceClass);

        }else {

            // Builds a new OkHttpClient on every call, so each service gets the interceptors
            // registered up to that moment.
            return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
        }
    }
}
