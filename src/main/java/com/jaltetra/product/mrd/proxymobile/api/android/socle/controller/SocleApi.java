package com.jaltetra.product.mrd.proxymobile.api.android.socle.controller;

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.LabelProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy;
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclaturesListProxy;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the socle endpoints. Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
public interface SocleApi {

  @GET("socle/nomenclatures")
  Call<List<NomenclatureProxy>> getNomenclatures(@Query("application") String application, @Query("nomenclatureType") String nomenclatureType, @Query("codes") List<String> codes);
  
  @GET("socle/nomenclaturesMutiples")
  Call<List<NomenclaturesListProxy>> getNomenclaturesMutiples(@Query("application") String application, @Query("nomenclatureTypes") List<String> nomenclatureTypes);
  
  @GET("socle/labels")
  Call<LabelProxy> getLabels(@Query("local") String local, @Query("repos") List<String> repos, @Query("tags") List<String> tags);
  
  @GET("socle/rights")
  Call<List<String>> getRights();
  
}
