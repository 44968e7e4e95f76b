/*
 * Declares five enrollment calls, each posting one request model as a JSON body to a path under
 * enrollment/ and mapping the reply to a paired response model through the Retrofit instance's
 * converters. The replies of activationCodeVerification and accountCreation map to classes with no
 * fields, so those calls give back only the HTTP status and headers.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.AccountCreationRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.AccountCreationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.ActivationCodeRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.ActivationCodeResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckOTPCodeRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckOTPCodeResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the enrollment endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface EnrollmentApi {

  /**
   * The relative path has no leading slash, so Retrofit resolves it under any path the base URL
   * already has, as for every method here.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/activationCodeVerification")
  Call<ActivationCodeResponse> activationCodeVerification(@Body ActivationCodeRequest activationCodeRequest);
  
  /**
   * Sends only a matricule and reads back dspStatus as a plain string, so callers compare its
   * values themselves.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/checkActiveDSP")
  Call<CheckActiveDSPResponse> checkActiveDSP(@Body CheckActiveDSPRequest checkActiveDSPRequest);
  
  /**
   * Sends six fields, including the password and activation code; its reply maps to an empty
   * class.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/accountCreation")
  Call<AccountCreationResponse> accountCreation(@Body AccountCreationRequest accountCreationRequest);
  
  /**
   * Its reply carries a transactionId, the same JSON key that checkOTPCode's request sends.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/generatePatientAccount")
  Call<GeneratePatientAccountResponse> generatePatientAccount(@Body GeneratePatientAccountRequest generatePatientAccountRequest);
  
  /**
   * Reads back codePresence as a string rather than a boolean.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("enrollment/checkOTPCode")
  Call<CheckOTPCodeResponse> checkOTPCode(@Body CheckOTPCodeRequest checkOTPCodeRequest);
  
}
