/*
 * Declares two HTTP endpoints relative to the Retrofit base URL. A GET filters actions through
 * query parameters and returns a search response. A POST sends an update request as a JSON body.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.SearchElementsPlanPPCSResponseProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.UpdateActionPpcsRequestProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.UpdateActionResponseProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the ppcs endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface PpcsApi {

  /**
   * Retrofit omits any query parameter whose argument is null. Each element of a List becomes its
   * own repeated parameter, so actionStates [A, B] gives actionStates=A&actionStates=B. The path
   * has no leading slash, so it resolves under the base URL's path.
   */
  @GET("ppcs/actionPPCS")
  Call<SearchElementsPlanPPCSResponseProxy> getActionPPCS(@Query("isPatient") Boolean isPatient, @Query("returnPPCSActor") Boolean returnPPCSActor, @Query("returnBlockingPoint") Boolean returnBlockingPoint, @Query("returnOutDatedElement") Boolean returnOutDatedElement, @Query("actorId") String actorId, @Query("patientKeyHL7") String patientKeyHL7, @Query("actionStates") List<String> actionStates, @Query("ppcsStates") List<String> ppcsStates, @Query("elementIds") List<Long> elementIds, @Query("offset") Integer offset, @Query("limit") Integer limit);
  
  /**
   * The body object is turned into JSON by the converters on the Retrofit builder, and this header
   * states that content type explicitly.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("ppcs/updateActionPPCS")
  Call<UpdateActionResponseProxy> updateActionPPCS(@Body UpdateActionPpcsRequestProxy updateActionPpcsRequestProxy);
  
}
