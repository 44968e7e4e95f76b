/*
 * Builds Retrofit service proxies that use RxJava 2 call adapters and Gson-based converters from
 * an owned JSON instance. Named authorization interceptors are kept in insertion order in
 * apiAuthorizations and, in the default mode, also added to okBuilder; createService then builds
 * an OkHttpClient from that builder. When constructed from a ready OkHttpClient, that client is
 * used unchanged and authorizations cannot be added. Authorizations must be added before
 * createService, because each call builds its client from the builder as it stands at that moment.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.auth.ApiKeyAuth;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.auth.HttpBasicAuth;
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.auth.HttpBearerAuth;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
    private Retrofit.Builder adapterBuilder;
    /**
     * LinkedHashMap keeps insertion order, which sets the order interceptors are added in and
     * which one the credential setters reach first.
     */
    private Map<String, Interceptor> apiAuthorizations;
    private OkHttpClient.Builder okBuilder;
    /**
     * Set only by the OkHttpClient constructor; when present it takes priority over okBuilder in
     * createService.
     */
    private OkHttpClient okHttpClient;
    private JSON json;

    public ApiClient() {
        this.apiAuthorizations = new LinkedHashMap();
        createDefaultAdapter();
        this.okBuilder = new OkHttpClient.Builder();
    }

    /**
     * An empty array gives the default client; any non-empty array throws naming its first entry,
     * because no auth names are registered here. ApiClient(String) passes a one-element array, so
     * it and the two constructors built on it throw that same exception.
     */
    public ApiClient(String[] authNames) {
        this();
        if (authNames.length == 0) {
            return;
        }
        throw new RuntimeException(ModelStringHelper.concat("auth name \"", authNames[0], "\" not found in available auth names"));
    }

    public ApiClient addAuthorization(String authName, Interceptor interceptor) {
        // Names must be unique: registering a second interceptor under an existing name throws
        // before anything is stored.
        if (this.apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException(ModelStringHelper.concat("auth name \"", authName, "\" already in api authorizations"));
        }
        this.apiAuthorizations.put(authName, interceptor);
        // okBuilder is null only after the OkHttpClient constructor, in which case this throws;
        // otherwise the interceptor reaches only clients built from okBuilder afterwards.
        if (this.okBuilder != null) {
            this.okBuilder.addInterceptor(interceptor);
            return this;
        }
        throw new RuntimeException("The ApiClient was created with a built OkHttpClient so it's not possible to add an authorization interceptor to it");
    }

    public void addAuthsToOkBuilder(OkHttpClient.Builder builder) {
        // Adds every stored interceptor in insertion order, which is also the order OkHttp runs
        // them.
        for (Interceptor interceptor : this.apiAuthorizations.values()) {
            builder.addInterceptor(interceptor);
        }
    }

    public void configureFromOkclient(OkHttpClient okHttpClient) {
        // Starts from a builder that copies the given client's settings, then re-adds the stored
        // authorization interceptors to it.
        this.okBuilder = okHttpClient.newBuilder();
        addAuthsToOkBuilder(this.okBuilder);
    }

    public void createDefaultAdapter() {
        this.json = new JSON();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("http://localhost/");
        // Retrofit consults converter factories in registration order, so the scalars factory is
        // asked before the Gson one registered next.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonCustomConverterFactory.create(this.json.getGson()));
        this.adapterBuilder = builder;
    }

    public <S> S createService(Class<S> serviceClass) {
        // A prebuilt client takes priority over okBuilder; otherwise each call builds a fresh
        // OkHttpClient, so only interceptors added before the call are included.
        if (this.okHttpClient != null) {
            this.adapterBuilder.client(this.okHttpClient);
            return this.adapterBuilder.build().create(serviceClass);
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

    public ApiClient setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
        return this;
    }

    public ApiClient setApiAuthorizations(Map<String, Interceptor> apiAuthorizations) {
        this.apiAuthorizations = apiAuthorizations;
        return this;
    }

    public ApiClient setApiKey(String apiKey) {
        // Only the first ApiKeyAuth in insertion order receives the key; with none registered the
        // call changes nothing.
        for (Interceptor interceptor : this.apiAuthorizations.values()) {
            if (interceptor instanceof ApiKeyAuth) {
                ((ApiKeyAuth) interceptor).setApiKey(apiKey);
                return this;
            }
        }
        return this;
    }

    public ApiClient setBearerToken(String bearerToken) {
        // Same rule as setApiKey, applied to the first HttpBearerAuth.
        for (Interceptor interceptor : this.apiAuthorizations.values()) {
            if (interceptor instanceof HttpBearerAuth) {
                ((HttpBearerAuth) interceptor).setBearerToken(bearerToken);
                return this;
            }
        }
        return this;
    }

    public ApiClient setCredentials(String username, String password) {
        // Same rule as setApiKey, applied to the first HttpBasicAuth.
        for (Interceptor interceptor : this.apiAuthorizations.values()) {
            if (interceptor instanceof HttpBasicAuth) {
                ((HttpBasicAuth) interceptor).setCredentials(username, password);
                return this;
            }
        }
        return this;
    }

    public ApiClient setDateFormat(DateFormat dateFormat) {
        // The format setters change the adapters already registered in json's Gson, so they also
        // affect services created earlier from this client.
        this.json.setDateFormat(dateFormat);
        return this;
    }

    public ApiClient setLocalDateFormat(DateTimeFormatter dateTimeFormatter) {
        this.json.setLocalDateFormat(dateTimeFormatter);
        return this;
    }

    public ApiClient setOffsetDateTimeFormat(DateTimeFormatter dateTimeFormatter) {
        this.json.setOffsetDateTimeFormat(dateTimeFormatter);
        return this;
    }

    public ApiClient setSqlDateFormat(DateFormat dateFormat) {
        this.json.setSqlDateFormat(dateFormat);
        return this;
    }

    /**
     * No okBuilder is created here, so createService uses the given client as is and
     * addAuthorization throws.
     */
    public ApiClient(OkHttpClient okHttpClient) {
        this.apiAuthorizations = new LinkedHashMap();
        createDefaultAdapter();
        this.okHttpClient = okHttpClient;
    }

    public ApiClient(String authName) {
        this(new String[]{authName});
    }

    public ApiClient(String authName, String apiKey) {
        this(authName);
        setApiKey(apiKey);
    }

    public ApiClient(String authName, String username, String password) {
        this(authName);
        setCredentials(username, password);
    }
}
