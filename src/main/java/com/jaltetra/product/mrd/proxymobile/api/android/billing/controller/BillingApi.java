/*
 * Declares the three billing POST endpoints for Retrofit. Each takes a request model that the Gson
 * converter writes as the JSON body, and returns a Call typed to the matching response model. The
 * relative paths are resolved against the base URL set on the Retrofit builder.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.HospitalBillingRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.HospitalBillingResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.SephiraBillingRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.SephiraBillingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the billing endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface BillingApi {

  /**
   * The Content-Type header is declared explicitly on each endpoint and marks the body as JSON.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("billing/details")
  Call<BillingDetailsResponse> getDetails(@Body BillingDetailsRequest billingDetailsRequest);
  
  /**
   * Same shape as getDetails, but with the hospital billing request and response models.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("billing/sendHospitalBilling")
  Call<HospitalBillingResponse> sendHospitalBilling(@Body HospitalBillingRequest hospitalBillingRequest);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("billing/sendSephiraBilling")
  Call<SephiraBillingResponse> sendSephiraBilling(@Body SephiraBillingRequest sephiraBillingRequest);
  
}
