/*
 * Retrofit service interface for the configuration endpoints: each method describes one HTTP call,
 * and Retrofit builds the implementation that resolves the relative path against its base URL and
 * fills path, query, header and body values from the arguments. Calling a method only returns a
 * Call; nothing is sent until it is executed or enqueued. Methods typed Call<Void> ignore the
 * response body, while the others have it converted to a String, a list or one of the model
 * classes.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.configuration.model.ParameterHistories;
import com.jaltetra.product.mrd.proxymobile.api.android.configuration.model.ParametersFiles;
import com.jaltetra.product.mrd.proxymobile.api.android.configuration.model.ResponseComponentList;
import com.jaltetra.product.mrd.proxymobile.api.android.configuration.model.ResquestGetListeApplication;
import com.jaltetra.product.mrd.proxymobile.api.android.configuration.model.ResquestGetVersion;
import com.jaltetra.product.mrd.proxymobile.api.android.configuration.model.ResquestSetFileParameters;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConfigurationApi {
    /**
     * Each argument replaces its brace placeholder, so methode a, application b and profile c
     * request configuration/a/b/c; Retrofit rejects a null path value.
     */
    @GET("configuration/{methode}/{idApplication}/{idProfil}")
    Call<Void> getConfiguration(
            @Path("methode") String methode,
            @Path("idApplication") String idApplication,
            @Path("idProfil") String idProfil
    );

    @GET("configuration/getDateDeploiement")
    Call<Void> getDateDeploiement();

    @GET("configuration/paramApplication")
    Call<List<String>> getListParam();

    @GET("configuration/getListeApplication")
    Call<String> getListeApplication();

    @POST("configuration/getLog")
    Call<String> getLog();

    /**
     * The fixed Content-Type header declares the body, serialised by the Retrofit converter, as
     * JSON.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/getLogCP")
    Call<Void> getLogCP(
            @Body ResquestGetVersion resquestGetVersion
    );

    @GET("configuration/model")
    Call<Void> getModele();

    @GET("configuration/getNumeroVersion")
    Call<String> getNumeroVersion();

    /**
     * Retrofit leaves out any query parameter whose argument is null, so callers can omit a filter
     * by passing null.
     */
    @GET("configuration/parameterFile")
    Call<String> getParameterFile(
            @Query("idApplication") String idApplication,
            @Query("idApplicationProfile") String idApplicationProfile,
            @Query("filePath") String filePath
    );

    /**
     * The response body is decoded into a ParameterHistories wrapper holding the histo list.
     */
    @GET("configuration/parameterFile/history")
    Call<ParameterHistories> getParameterFileHistory(
            @Query("idApplication") String idApplication,
            @Query("idApplicationProfile") String idApplicationProfile
    );

    @GET("configuration/parametersFiles")
    Call<ParametersFiles> getParametersFileList();

    @POST("configuration/getPathData")
    Call<Void> getPathData();

    @POST("configuration/getPathModele")
    Call<Void> getPathModele();

    @POST("configuration/getProperties")
    Call<Void> getProperties();

    @GET("configuration/getRevisionNumber")
    Call<Void> getRevisionNumber();

    @GET("configuration/version")
    Call<String> getVersion();

    @POST("configuration/getVersionConfiguration")
    Call<Void> getVersionConfiguration(
            @Query("num") String num
    );

    /**
     * Each Boolean flag is sent as true or false; a null flag is left out of the query entirely.
     */
    @GET("configuration/health")
    Call<ResponseComponentList> health(
            @Query("returnJaltetraDependences") Boolean returnJaltetraDependences,
            @Query("returnOnlyErrors") Boolean returnOnlyErrors,
            @Query("consoleMode") Boolean consoleMode
    );

    /**
     * Both directory listings post the same request type and discard the reply body.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/listeApplicationDirectory")
    Call<Void> listeApplicationDirectory(
            @Body ResquestGetListeApplication resquestGetListeApplication
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/listeGroupeDirectory")
    Call<Void> listeGroupeDirectory(
            @Body ResquestGetListeApplication resquestGetListeApplication
    );

    @GET("configuration/metrics")
    Call<Void> metrics();

    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/modifyParameterFile")
    Call<Void> modifyParameterFile(
            @Body ResquestSetFileParameters resquestSetFileParameters
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/modifyParameterFileB64")
    Call<Void> modifyParameterFileB64(
            @Body ResquestSetFileParameters resquestSetFileParameters
    );

    /**
     * The body is a raw String handed to the converter, so how it is encoded depends on which
     * converter the Retrofit instance was built with.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/setConfiguration")
    Call<Void> setConfiguration(
            @Body String body
    );

    /**
     * The login argument travels as an HTTP header named login; Retrofit omits the header when it
     * is null.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("configuration/setListeApplication")
    Call<Void> setListeApplication(
            @Header("login") String login,
            @Body String body
    );

    /**
     * Unlike modifyParameterFileB64, this PUT carries the content and login as query parameters
     * and has no body argument; the reply is read as a String.
     */
    @PUT("configuration/parameterFile")
    Call<String> setParameterFile(
            @Query("idApplication") String idApplication,
            @Query("idApplicationProfile") String idApplicationProfile,
            @Query("contentParamB64") String contentParamB64,
            @Query("login") String login
    );

}
