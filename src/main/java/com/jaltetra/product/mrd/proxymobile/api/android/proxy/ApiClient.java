/*
 * Builds Retrofit service instances that share one Retrofit builder and one HTTP client setup. The
 * Retrofit builder is prepared at construction with a fixed base URL, an RxJava 2 call adapter, a
 * scalars converter and a Gson-based converter, and each createService call attaches an OkHttp
 * client to it. Authorization interceptors are kept by name in insertion order and also added to
 * the OkHttp builder, and each credential setter updates the first interceptor of its kind. The
 * client comes either from a mutable OkHttp builder or from a ready-made OkHttpClient passed in,
 * and in the second case interceptors cannot be added.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.auth.ApiKeyAuth;
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.auth.HttpBasicAuth;
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.auth.HttpBearerAuth;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
   /**
    * Insertion-ordered, so the credential setters and addAuthsToOkBuilder see interceptors in the
    * order they were added.
    */
   private Map<String, Interceptor> apiAuthorizations;
   private Retrofit.Builder adapterBuilder;
   /**
    * Null when the client was built from a ready-made OkHttpClient, until configureFromOkclient
    * fills it.
    */
   private OkHttpClient.Builder okBuilder;
   /**
    * When non-null, createService uses this client as is and ignores okBuilder.
    */
   private OkHttpClient okHttpClient;
   private JSON json;

   public ApiClient() {
      this.apiAuthorizations = new LinkedHashMap();
      this.createDefaultAdapter();
      this.okBuilder = new OkHttpClient.Builder();
   }

   public ApiClient(OkHttpClient client) {
      this.apiAuthorizations = new LinkedHashMap();
      this.createDefaultAdapter();
      this.okHttpClient = client;
   }

   /**
    * An empty array leaves a default client with no authorizations.
    */
   public ApiClient(String[] authNames) {
      this();
      String[] names = authNames;
      int count = authNames.length;

      // no auth schemes are registered here, so the first requested name is always unknown
      for(int i = 0; i < count; ++i) {
         String authName = names[i];
         throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
      }

   }

   public ApiClient(String authName) {
      this(new String[]{authName});
   }

   public ApiClient(String authName, String apiKey) {
      this(authName);
      this.setApiKey(apiKey);
   }

   public ApiClient(String authName, String username, String password) {
      this(authName);
      this.setCredentials(username, password);
   }

   /**
    * Throws a RuntimeException for a name already registered, and also when there is no OkHttp
    * builder to attach to; otherwise the interceptor runs on every client built from okBuilder
    * afterwards.
    */
   public ApiClient addAuthorization(String authName, Interceptor authorization) {
      if (this.apiAuthorizations.containsKey(authName)) {
         throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
      } else {
         this.apiAuthorizations.put(authName, authorization);
         if (this.okBuilder == null) {
            throw new RuntimeException("The ApiClient was created with a built OkHttpClient so it's not possible to add an authorization interceptor to it");
         } else {
            this.okBuilder.addInterceptor(authorization);
            return this;
         }
      }
   }

   public void addAuthsToOkBuilder(OkHttpClient.Builder okBuilder) {
      Iterator iterator = this.apiAuthorizations.values().iterator();

      while(iterator.hasNext()) {
         Interceptor apiAuthorization = (Interceptor)iterator.next();
         okBuilder.addInterceptor(apiAuthorization);
      }

   }

   /**
    * Starts a fresh builder from the given client's settings and re-adds every stored interceptor,
    * so authorizations registered earlier carry over.
    */
   public void configureFromOkclient(OkHttpClient okClient) {
      this.okBuilder = okClient.newBuilder();
      this.addAuthsToOkBuilder(this.okBuilder);
   }

   public void createDefaultAdapter() {
      this.json = new JSON();
      String baseUrl = "http://localhost/";
      // Retrofit consults converter factories in the order they were added, so the scalars
      // converter gets the first chance at plain string and primitive bodies and the Gson-based
      // factory handles the rest.
      Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
      builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create());
      builder.addConverterFactory(GsonCustomConverterFactory.create(this.json.getGson()));
      this.adapterBuilder = builder;
   }

   /**
    * Without a ready-made client, each call builds a new OkHttpClient from okBuilder, so
    * interceptors added later reach only services created after them; the shared adapterBuilder
    * has its client replaced on every call.
    */
   public <S> S createService(Class<S> serviceClass) {
      if (this.okHttpClient != null) {
         return this.adapterBuilder.client(this.okHttpClient).build().create(serviceClass);
      } else {
         return this.adapterBuilder.client(this.okBuilder.build()).build().create(serviceClass);
      }
   }

   public Retrofit.Builder getAdapterBuilder() {
      return this.adapterBuilder;
   }

   /**
    * Returns the live map rather than a copy, so changes made through it are seen by the
    * credential setters.
    */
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

   /**
    * Only swaps the map; interceptors already added to okBuilder stay in place.
    */
   public ApiClient setApiAuthorizations(Map<String, Interceptor> apiAuthorizations) {
      this.apiAuthorizations = apiAuthorizations;
      return this;
   }

   /**
    * Sets the key on the first ApiKeyAuth in insertion order and stops; with none registered it
    * does nothing and still returns this.
    */
   public ApiClient setApiKey(String key) {
      Iterator iterator = this.apiAuthorizations.values().iterator();

      while(iterator.hasNext()) {
         Interceptor apiAuthorization = (Interceptor)iterator.next();
         if (apiAuthorization instanceof ApiKeyAuth) {
            ApiKeyAuth keyAuth = (ApiKeyAuth)apiAuthorization;
            keyAuth.setApiKey(key);
            break;
         }
      }

      return this;
   }

   /**
    * Same search as setApiKey, applied to the first HttpBearerAuth.
    */
   public ApiClient setBearerToken(String bearerToken) {
      Iterator iterator = this.apiAuthorizations.values().iterator();

      while(iterator.hasNext()) {
         Interceptor apiAuthorization = (Interceptor)iterator.next();
         if (apiAuthorization instanceof HttpBearerAuth) {
            HttpBearerAuth bearerAuth = (HttpBearerAuth)apiAuthorization;
            bearerAuth.setBearerToken(bearerToken);
            break;
         }
      }

      return this;
   }

   /**
    * Same search again, applied to the first HttpBasicAuth.
    */
   public ApiClient setCredentials(String username, String password) {
      Iterator iterator = this.apiAuthorizations.values().iterator();

      while(iterator.hasNext()) {
         Interceptor apiAuthorization = (Interceptor)iterator.next();
         if (apiAuthorization instanceof HttpBasicAuth) {
            HttpBasicAuth basicAuth = (HttpBasicAuth)apiAuthorization;
            basicAuth.setCredentials(username, password);
            break;
         }
      }

      return this;
   }

   /**
    * The date format setters pass straight through to the shared JSON helper and return this for
    * chaining.
    */
   public ApiClient setDateFormat(DateFormat dateFormat) {
      this.json.setDateFormat(dateFormat);
      return this;
   }

   public ApiClient setLocalDateFormat(DateTimeFormatter localDateFormat) {
      this.json.setLocalDateFormat(localDateFormat);
      return this;
   }

   public ApiClient setOffsetDateTimeFormat(DateTimeFormatter dateTimeFormat) {
      this.json.setOffsetDateTimeFormat(dateTimeFormat);
      return this;
   }

   public ApiClient setSqlDateFormat(DateFormat dateFormat) {
      this.json.setSqlDateFormat(dateFormat);
      return this;
   }
}
