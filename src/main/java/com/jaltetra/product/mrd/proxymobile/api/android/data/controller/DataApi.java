/*
 * Retrofit service interface for the data endpoints: signing and converting PDFs, deleting a
 * record's file, reading file limits and URL settings, requesting transfer tokens and sending
 * data. Each method returns an unexecuted Call, which the caller runs with execute or enqueue.
 * Paths are resolved against the Retrofit base URL, and bodies are written by the converter
 * configured on the Retrofit instance.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.CovaliaUrlsInfos;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.DataWsApplySignatureRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.DataWsApplySignatureResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.DataWsPdfConvertRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.DataWsPdfConvertResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.DeleteRecordResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.LargeFileInfos;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.TokenCovOutput;
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.TransfertDataRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DataApi {
    /**
     * The fixed Content-Type header is added to the request, and login becomes a query parameter,
     * which Retrofit leaves out when it is null.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("data/applySignatureToPdf")
    Call<DataWsApplySignatureResponse> applySignatureToPdf(
            @retrofit2.http.Query("login") String login, @retrofit2.http.Body DataWsApplySignatureRequest dataWsApplySignatureRequest
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("data/convertPdfToImage")
    Call<DataWsPdfConvertResponse> convertPdfToImages(
            @retrofit2.http.Query("login") String login, @retrofit2.http.Body DataWsPdfConvertRequest dataWsPdfConvertRequest
    );

    /**
     * Both path segments are required: Retrofit rejects a null path value with an
     * IllegalArgumentException and percent-encodes other values before substitution, so an id
     * containing a slash does not add path levels.
     */
    @DELETE("data/{record_id}/{file_id}")
    Call<DeleteRecordResponse> deleteRecordElement(
            @retrofit2.http.Path("record_id") String recordId, @retrofit2.http.Path("file_id") String fileId
    );

    @GET("data/files/authorized")
    Call<AuthorizedFilesResponse> getAuthorizedFiles();

    @GET("data/covalia/url")
    Call<CovaliaUrlsInfos> getCovaliaUrls();

    /**
     * The list is serialized as the request body and idDossier travels in the query string;
     * getUploadToken below has the same shape and response type.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("data/getDownloadToken")
    Call<TokenCovOutput> getDownloadToken(
            @retrofit2.http.Query("idDossier") String idDossier, @retrofit2.http.Body List<LargeFileInfos> listLargeFileInfos
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("data/getUploadToken")
    Call<TokenCovOutput> getUploadToken(
            @retrofit2.http.Query("idDossier") String idDossier, @retrofit2.http.Body List<LargeFileInfos> listLargeFileInfos
    );

    /**
     * The six other arguments each become a query parameter, while the String body is handed to
     * the converter like any other body type.
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("data/sendFile")
    Call<String> sendFile(
            @Query("idDossier") String idDossier, @Query("idSousRepertoire") String idSousRepertoire, @Query("nomFichier") String nomFichier, @Query("extension") String extension, @Query("login") String login, @Query("dateAjout") String dateAjout, @Body String bodyMultipartFormData
    );

    @Headers({
            "Content-Type:application/json"
    })
    @POST("data/transfertData")
    Call<String> transfertData(
            @retrofit2.http.Query("login") String login, @retrofit2.http.Query("key") String key, @retrofit2.http.Query("data") String data, @retrofit2.http.Body TransfertDataRequest transfertDataRequest
    );
}
