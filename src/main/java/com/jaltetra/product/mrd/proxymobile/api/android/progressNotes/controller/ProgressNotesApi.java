/*
 * Retrofit service interface for the progressNotes routes: six JSON POSTs, one GET that fetches a
 * file by id, and one POST that uploads a file. Retrofit generates the implementation. Each method
 * returns a Call, which sends nothing until it is executed or enqueued. Each request object is
 * written as the body, and the response body is converted to the declared type by the converter
 * configured on the Retrofit instance.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.LoadModeleObservationRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.LoadModeleObservationResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationModeleRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationModeleResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ProgressNoteFile;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SaveObservationRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SaveObservationResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SearchObsConfigRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.UpdateVariableObservationRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.UpdateVariableObservationResponseProxy;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProgressNotesApi
{

    /**
     * The paths have no leading slash, so Retrofit resolves them against the base URL and keeps
     * any path segment that base URL ends with.
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("progressNotes/search")
    Call<ObservationResponseProxy> getObservations(@Body ObservationRequestProxy observationRequestProxy);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("progressNotes/config")
    Call<ObsConfigResponseProxy> getObservationsConfig(@Body SearchObsConfigRequestProxy searchObsConfigRequestProxy);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("progressNotes/loadModeleObservation")
    Call<LoadModeleObservationResponseProxy> loadModeleObservation(@Body LoadModeleObservationRequestProxy loadModeleObservationRequestProxy);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("progressNotes/save")
    Call<SaveObservationResponseProxy> saveObservation(@Body SaveObservationRequestProxy saveObservationRequestProxy);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("progressNotes/searchModel")
    Call<ObservationModeleResponseProxy> searchModelObservation(@Body ObservationModeleRequestProxy observationModeleRequestProxy);

    @Headers({
        "Content-Type:application/json"
    })
    @POST("progressNotes/updateVariableObservation")
    Call<UpdateVariableObservationResponseProxy> updateVariableObservation(@Body UpdateVariableObservationRequestProxy updateVariableObservationRequestProxy);

    /**
     * The fileId argument replaces {file_id} in the path, and Retrofit URL-encodes it first; this
     * GET sends no body, so no Content-Type header is declared.
     */
    @GET("progressNotes/file/{file_id}")
    Call<ProgressNoteFile> dowloadFile(@Path("file_id") String fileId);
    /**
     * Upload Attached File.
     *
     * @param file File.
     * @return Uploaded File.
     */
    @Headers({"Content-Type:application/json"})
    @POST("progressNotes/file")
    Call<ProgressNoteFile> uploadFile(@Body ProgressNoteFile file);


}
