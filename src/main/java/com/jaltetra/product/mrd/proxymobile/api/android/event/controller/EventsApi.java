package com.jaltetra.product.mrd.proxymobile.api.android.event.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.event.model.SendEventResponse;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the event endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface EventsApi {

  @POST("event/sendGamificationEvent")
  Call<SendEventResponse> sendGamificationEvent(@Query("typeCode") String typeCode, @Query("firstName") String firstName, @Query("lastName") String lastName);
  
}
