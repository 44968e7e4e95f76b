package com.jaltetra.product.mrd.proxymobile.api.android.dac.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.AddOrUpdateDemandeDACRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DACFile;
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DemandeDACResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the dac endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface DacApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("dac/addOrUpdateDemand")
  Call<DemandeDACResponse> addOrUpdateDemand(@Body AddOrUpdateDemandeDACRequestProxy addOrUpdateDemandeDACRequestProxy);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("dac/uploadFile")
  Call<DACFile> uploadFile(@Body DACFile dacFile);
  
}
