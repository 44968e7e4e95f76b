package com.jaltetra.product.mrd.proxymobile.api.android.proxy.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.EspacesCollaborationResponse;
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the proxy endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface ProxyApi {

  @GET("proxy/ec")
  Call<EspacesCollaborationResponse> getEc(@Query("filter") String filter, @Query("startIndex") Integer startIndex, @Query("withArchives") Boolean withArchives);
  
  @GET("proxy/profilApplicatif")
  Call<ProfilApplicatifJson> getProfilApplicatif(@Query("profil") String profil);
  
}
