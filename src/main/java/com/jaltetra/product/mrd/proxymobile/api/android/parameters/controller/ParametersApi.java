package com.jaltetra.product.mrd.proxymobile.api.android.parameters.controller;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface of the parameters endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface ParametersApi {

  @GET("parameters/parameterFile")
  Call<String> getParameterFile();
  
}
