package com.jaltetra.product.mrd.proxymobile.api.android.evenue.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.evenue.model.ContactInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the evenue endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface EvenueApi {

  @GET("evenue/contactInfos")
  Call<ContactInfo> getContactInfos(@Query("contactId") String contactId);
  
}
