package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.ActivationCodeRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.ActivationCodeResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the enrollment endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface EnrollmentApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/activationCodeVerification")
  Call<ActivationCodeResponse> activationCodeVerification(@Body ActivationCodeRequest activationCodeRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/checkActiveDSP")
  Call<CheckActiveDSPResponse> checkActiveDSP(@Body CheckActiveDSPRequest checkActiveDSPRequest);
  
}
