package com.jaltetra.product.mrd.proxymobile.api.android.photo.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.photo.model.SendPhotoRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.photo.model.SendPhotoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface of the photo endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface PhotoApi {

  @Headers({
    "Content-Type:application/json"
  })
  @POST("photo/sendPhoto")
  Call<SendPhotoResponse> sendPhoto(@Body SendPhotoRequest sendPhotoRequest);
  
}
