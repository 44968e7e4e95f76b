/*
 * Declares the Retrofit endpoints for a patient's entourage: save one entry, delete one, and list
 * them. Nothing is sent until the caller executes or enqueues the returned Call.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.AddOrUpdateEntourageRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EntourageApi {
  @Headers({
    "Content-Type:application/json"
  })
  @POST("entourage/addOrUpdate")
  Call<Boolean> addOrUpdateEntourage(@Body AddOrUpdateEntourageRequest addOrUpdateEntourageRequest);
  
  /**
   * The entry id goes into the URL path, while the patient and parcours ids travel as query
   * parameters.
   */
  @DELETE("entourage/delete/{entourage_id}")
  Call<Boolean> deleteEntourage(@Path("entourage_id") String idEntourage, @Query("patientId") Long idPatient, @Query("parcoursId") Long idParcours);
  
  @GET("entourage/get")
  Call<List<EntourageProxy>> getEntourage(@Query("patientId") Long idPatient, @Query("returnInfo") Boolean returnInfo);
}
