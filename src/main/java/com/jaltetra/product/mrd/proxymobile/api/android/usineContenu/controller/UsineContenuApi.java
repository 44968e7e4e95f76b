/*
 * Declares three usineContenu calls for Retrofit: two POSTs that send a request model as the JSON
 * body and one GET that passes its two inputs as query parameters.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumePatientContentRequest;
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContenuMetadonneeProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchPatientContentRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the usineContenu endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface UsineContenuApi {

  /**
   * The body is serialized by the converters set on the Retrofit builder that creates this
   * service, and this header declares it as JSON.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("usinecontenu/consumePatientContent")
  Call<ConsumeContentResponseProxy> consumePatientContent(@Body ConsumePatientContentRequest consumePatientContentRequest);
  
  /**
   * Both values become query parameters, and Retrofit leaves out a parameter whose value is null;
   * the response is read as a JSON array of metadata items.
   */
  @GET("usinecontenu/searchContentConsumeRanking")
  Call<List<ContenuMetadonneeProxy>> searchContentConsumeRanking(@Query("idApplication") String idApplication, @Query("profilApplicatif") String profilApplicatif);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("usinecontenu/searchPatientContent")
  Call<SearchContentResponseProxy> searchPatientContent(@Body SearchPatientContentRequest searchPatientContentRequest);
  
}
