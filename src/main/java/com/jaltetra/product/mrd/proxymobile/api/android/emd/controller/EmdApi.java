/*
 * Retrofit declarations for the emd endpoints. Every call names the patient with the patientKeyHL7
 * query parameter, and the calls that act on an existing record also pass its Long idEMD.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.emd.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.Dimension;
import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.EMD;
import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.SaveDimensionRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the emd endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface EmdApi {

  @GET("emd/currentEMD")
  Call<EMD> getCurrentEMD(@Query("patientKeyHL7") String patientKeyHL7);
  
  /**
   * A POST that carries only query parameters and no request body.
   */
  @POST("emd/validateEMD")
  Call<EMD> validateEMD(@Query("idEMD") Long idEMD, @Query("patientKeyHL7") String patientKeyHL7);
  
  @GET("emd/lastValidateEMD")
  Call<EMD> getLastValidateEMD(@Query("patientKeyHL7") String patientKeyHL7);
  
  @POST("emd/createEMD")
  Call<EMD> createEMD(@Query("patientKeyHL7") String patientKeyHL7, @Query("idEMDDuplication") Long idEMDDuplication);
  
  /**
   * This is the only call that sends a body: the SaveDimensionRequest serialized to JSON, with a
   * Dimension as the result.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("emd/saveDimensionEMD")
  Call<Dimension> saveDimensionEMD(@Query("idEMD") Long idEMD, @Query("patientKeyHL7") String patientKeyHL7, @Body SaveDimensionRequest saveDimensionRequest);
  
}
